/*
 * Builds a FlashcardStackListViewModel for Koin from a learn unit id and type given by the caller,
 * plus the QuizRepository resolved from the same scope.
 */
package de.elvetra.di

import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.learning_card.FlashcardStackListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlashcardStackListViewModelDefinition :
    (Scope, DefinitionParameters) -> FlashcardStackListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): FlashcardStackListViewModel {
        // Parameters are read by position, so the caller must pass the Long id first and the type
        // second.
        val (id: Long, type: LearnUnit.Type) = params
        return FlashcardStackListViewModel(
            id,
            type,
            scope.get(QuizRepository::class.java)
        )
    }
}
