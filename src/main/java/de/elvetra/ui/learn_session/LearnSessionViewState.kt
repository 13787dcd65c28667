/*
 * Holds the learn-session screen's state as an immutable value whose defaults describe a fresh
 * session in configuration with nothing loaded.
 */
package de.elvetra.ui.learn_session

import de.elvetra.domain.LearnSession
import de.elvetra.domain.Quiz

data class LearnSessionViewState(
        val state: LearnSessionState = LearnSessionState.CONFIGURATION,
        val configuration: LearnSession.Configuration =
                LearnSession.Configuration(),
        val learnUnitName: String = "",
        val learnUnitQuizzes: List<Quiz> = emptyList(),
        val questionsCount: Int = 0
) {

    companion object {

        /**
         * Same as the no-argument constructor, with every field at its default.
         */
        fun emptyState(): LearnSessionViewState {
            return LearnSessionViewState()
        }

    }

}
