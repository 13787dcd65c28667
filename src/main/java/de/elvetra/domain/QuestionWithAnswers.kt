/*
 * Pairs a question with its answers; both stay null until set.
 */
package de.elvetra.domain

class QuestionWithAnswers {
    var question: Question? = null
    var answers: List<Answer>? = null
}
