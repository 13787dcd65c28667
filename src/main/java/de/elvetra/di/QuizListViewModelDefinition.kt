/*
 * Builds a QuizListViewModel from a caller-supplied id and LearnUnit.Type with the QuizRepository
 * taken from the Koin scope.
 */
package de.elvetra.di

import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.quiz.QuizListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuizListViewModelDefinition :
    (Scope, DefinitionParameters) -> QuizListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): QuizListViewModel {
        // Read by position: the id first, then the type.
        val (id: Long, type: LearnUnit.Type) = params
        return QuizListViewModel(
            id,
            type,
            scope.get(QuizRepository::class.java)
        )
    }
}
