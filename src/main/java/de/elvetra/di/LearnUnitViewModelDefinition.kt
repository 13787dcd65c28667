/*
 * Builds a LearnUnitViewModel for one learn unit, given its id and LearnUnit.Type by the caller,
 * with the LearnUnitRepository taken from the Koin scope.
 */
package de.elvetra.di

import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.learn_unit.overview.LearnUnitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LearnUnitViewModelDefinition :
    (Scope, DefinitionParameters) -> LearnUnitViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): LearnUnitViewModel {
        // Parameters are read in order: the id first, then the type.
        val (learnUnitId: Long, type: LearnUnit.Type) = params
        return LearnUnitViewModel(
            learnUnitId,
            type,
            scope.get(LearnUnitRepository::class.java)
        )
    }
}
