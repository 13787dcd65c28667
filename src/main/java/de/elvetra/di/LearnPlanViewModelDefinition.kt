/*
 * Builds a LearnPlanViewModel from a caller-supplied id and LearnUnit.Type, resolving both
 * QuizRepository and LearnUnitRepository from the Koin scope it is invoked with.
 */
package de.elvetra.di

import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.learn_plan.LearnPlanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LearnPlanViewModelDefinition :
    (Scope, DefinitionParameters) -> LearnPlanViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): LearnPlanViewModel {
        // Read by position: the id must be the first parameter and the type the second.
        val (id: Long, type: LearnUnit.Type) = params
        return LearnPlanViewModel(
            id,
            type,
            scope.get(QuizRepository::class.java),
            scope.get(LearnUnitRepository::class.java)
        )
    }
}
