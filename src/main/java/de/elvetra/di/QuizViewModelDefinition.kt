/*
 * Builds a QuizViewModel for one LearnSession passed by the caller, wiring in the Android
 * Application and four services resolved from the Koin scope: QuizRepository, QuizServiceClient,
 * Prefs and Tracker.
 */
package de.elvetra.di

import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.Prefs
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.LearnSession
import de.elvetra.quiz.QuizViewModel
import de.elvetra.tracking.Tracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuizViewModelDefinition :
    (Scope, DefinitionParameters) -> QuizViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): QuizViewModel {
        // The session is the only parameter and is taken as the first one.
        val (session: LearnSession) = params
        return QuizViewModel(
            scope.androidApplication(),
            session,
            scope.get(QuizRepository::class.java),
            scope.get(QuizServiceClient::class.java),
            scope.get(Prefs::class.java),
            scope.get(Tracker::class.java)
        )
    }
}
