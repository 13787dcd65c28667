/*
 * Callbacks the list rows use to report taps on a quiz or the favorites row.
 */
package de.elvetra.ui.quiz

import de.elvetra.domain.Quiz

interface QuizListItemClickListener {
    fun onQuizItemClicked(quiz: Quiz)

    fun onFavoriteQuestionsItemClicked()
}
