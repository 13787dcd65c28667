/*
 * Delegates quiz state reads, saves and resets to the repository, updating each state's record
 * before it is saved.
 */
package de.elvetra.data.structures

import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.Quiz
import io.reactivex.Maybe

class QuizStateManager(val repo : QuizRepository) {

    fun getStateForQuestion(localQuizId : Long, localQuestionId : Long) : Maybe<QuizQuestionState> {

        return repo.getStateForQuestion(localQuizId, localQuestionId)
    }

    fun saveStateForQuestion(questionState : QuizQuestionState) {

        questionState.updateRecord()

        repo.saveQuizQuestionState(questionState)
    }

    fun clearQuizState(quiz : Quiz) {

        // Resets the next position to zero and persists the quiz before clearing its stored
        // question states.
        quiz.nextQuestionPosition = 0

        repo.updateQuiz(quiz)

        repo.clearQuizState(quiz.localId)
    }


}
