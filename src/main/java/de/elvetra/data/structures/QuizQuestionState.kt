package de.elvetra.data.structures

import de.elvetra.domain.Answer
import de.elvetra.domain.Question
import java.io.Serializable

/**
 * State of a question within a quiz: the answers in the order shown, the selected ones (by position) and,
 * once submitted, whether the selection was correct. [record] is what gets stored.
 */
class QuizQuestionState(val record: QuizQuestionStateRecord) : Serializable {

    var answers: List<Answer> = listOf()
    var answersSelection: MutableMap<Int, Boolean> = mutableMapOf()
    var isSelectionCorrect: Boolean = record.isSelectionCorrect ?: false
    var submitted: Boolean = record.isSelectionCorrect != null
    var isRight: Boolean? = null
    var questionType: Question.Type = Question.Type.MULTIPLE_CHOICE
    var openAnswer: String? = null

    init {
        record.answersSelectionString.split(",").filter { it.isNotEmpty() }.forEach { answersSelection[it.toInt()] = true }
    }

    /** Takes the answers in the order they were shown before (answers not recorded then go last). */
    fun restoreAnswers(answers: List<Answer>) {
        val sequence = record.answersSequenceString.split(",").filter { it.isNotEmpty() }.map { it.toLong() }
        this.answers = answers.sortedBy { sequence.indexOf(it.id).let { index -> if (index < 0) Int.MAX_VALUE else index } }
    }

    /** Writes the selection, the answer order and the result into the record. */
    fun updateRecord() {
        record.isSelectionCorrect = if (submitted) isSelectionCorrect else null
        record.answersSelectionString = answersSelection.filterValues { it }.keys.joinToString(",")
        record.answersSequenceString = answers.joinToString(",") { it.id.toString() }
    }
}
