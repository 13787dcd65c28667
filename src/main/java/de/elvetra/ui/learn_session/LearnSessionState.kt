/*
 * Names the two screens of a learn session setup.
 */
package de.elvetra.ui.learn_session

enum class LearnSessionState {
    CONFIGURATION, QUIZ_SELECTION
}
