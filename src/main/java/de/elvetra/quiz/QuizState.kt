/*
 * States of the shown question: answering, answer locked, explanation shown.
 */
package de.elvetra.quiz

enum class QuizState {
    NORMAL,
    LOCKED_ANSWER,
    EXPLANATION;
}
