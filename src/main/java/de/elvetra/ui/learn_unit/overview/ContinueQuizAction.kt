/*
 * Launches the quiz screen for an existing session in the learn unit's branding color, and keeps
 * any stored quiz state.
 */
package de.elvetra.ui.learn_unit.overview

import de.elvetra.domain.LearnSession
import de.elvetra.quiz.QuizActivity

internal class ContinueQuizAction(private val activity: LearnUnitActivity, private val session: LearnSession) : Function0<Unit> {

    override fun invoke() {
        startQuiz()
    }

    private fun startQuiz() {
        activity.startActivity(QuizActivity.newIntent(activity, session, activity.learnUnit.brandingColor))
    }
}
