/*
 * Holds one question's exam answer: the selection keyed by the answer's shown position, the
 * positions of the right answers, the answer ids in shown order, an open answer, and locked and
 * submitted flags. The selection is judged against the right positions once they are filled in.
 */
package de.elvetra.quiz

import de.elvetra.domain.Question

data class QuestionData(val id: Long,
                        val localId: Long,
                        val text: String,
                        val type: Question.Type,
                        var answersSelection: MutableMap<Int, Boolean> = mutableMapOf(),
                        var rightAnswers: MutableList<Int> = mutableListOf(),
                        var answerIds: MutableList<Long> = mutableListOf(),
                        var openAnswer: String? = null) {
    var locked: Boolean = false
    var submitted: Boolean = false

    val answerSelected: Boolean
        get() {
            // Multiple choice and open questions always count as selected; any other type counts
            // only once the selection has an entry.
            return answersSelection.isNotEmpty() || type == Question.Type.MULTIPLE_CHOICE || type == Question.Type.OPEN
        }

    val isSelectionCorrect: Boolean get() {
        // no selected answer may contradict the right answers, and as many answers as right ones must be selected
        var correct = true
        for (key in answersSelection.keys) {
            if (!rightAnswers.contains(key) && answersSelection[key] == true ||
                    rightAnswers.contains(key) && answersSelection[key] == false) {
                correct = false
            }
        }
        // Example: right [1, 3] with {1: true, 3: true, 0: false} passes; {1: true} fails, since
        // only 1 of 2 is selected.
        return (correct && (rightAnswers.isEmpty() || !answersSelection.isEmpty())
                && rightAnswers.size == answersSelection.values.count { it })
    }

    fun isTrueAnswered(): Boolean {
        return answersSelection[0] == true
    }
}
