/*
 * Immutable snapshot of the quiz list screen; with all defaults, emptyState is an empty list with
 * zero counts.
 */
package de.elvetra.ui.quiz

import de.elvetra.domain.Quiz

data class QuizListViewState(
        val quizzes: List<Quiz> = listOf(),
        val favoriteQuestionsCount: Int = 0,
        val answeredFavoriteQuestionsCount: Int = 0,
        val wrongAnsweredFavoriteQuestionsCount: Int = 0
) {
    fun getHasFavorites(): Boolean {
        return favoriteQuestionsCount > 0
    }

    fun getListItemSize(): Int {
        // Adds one row for the favorites entry when any favorites exist; for example, 4 quizzes
        // and 2 favorites give 5 rows.
        return quizzes.size + if (getHasFavorites()) 1 else 0
    }

    companion object {
        fun emptyState(): QuizListViewState {
            return QuizListViewState()
        }
    }

}
