/*
 * Discards the stored state for the given quiz through the activity's quiz state manager, then
 * opens the quiz screen for the session in the learn unit's branding color. The state is cleared
 * before the new screen is started.
 */
package de.elvetra.ui.learn_unit.overview

import de.elvetra.domain.LearnSession
import de.elvetra.domain.Quiz
import de.elvetra.quiz.QuizActivity

internal class RestartQuizAction(
        private val activity: LearnUnitActivity,
        private val quiz: Quiz,
        private val session: LearnSession) : Function0<Unit> {

    override fun invoke() {
        startQuiz()
    }

    private fun startQuiz() {
        activity.quizStateManager.clearQuizState(quiz)
        activity.startActivity(QuizActivity.newIntent(activity, session, activity.learnUnit.brandingColor))
    }
}
