/*
 * Builds a LearningCardsViewModel from four caller parameters and the QuizRepository resolved from
 * the Koin scope.
 */
package de.elvetra.di

import de.elvetra.data.repository.QuizRepository
import de.elvetra.ui.learning_card.LearningCardsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LearningCardsViewModelDefinition :
    (Scope, DefinitionParameters) -> LearningCardsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): LearningCardsViewModel {
        // Here the type is a String rather than LearnUnit.Type, and the four values must be passed
        // in exactly this order: id, type, selectedId, isPersonalized.
        val (id: Long, type: String, selectedId: Long, isPersonalized: Boolean) = params
        return LearningCardsViewModel(
            id,
            type,
            selectedId,
            isPersonalized,
            scope.get(QuizRepository::class.java)
        )
    }
}
