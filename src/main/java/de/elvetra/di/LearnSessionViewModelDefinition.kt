/*
 * Builds a LearnSessionViewModel from a caller-supplied id and LearnUnit.Type, with the
 * LearnUnitRepository and Tracker taken from the invoking Koin scope.
 */
package de.elvetra.di

import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.LearnUnit
import de.elvetra.tracking.Tracker
import de.elvetra.ui.learn_session.LearnSessionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LearnSessionViewModelDefinition :
    (Scope, DefinitionParameters) -> LearnSessionViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): LearnSessionViewModel {
        // Order matters: the caller passes the Long id first and the LearnUnit.Type second.
        val (id: Long, type: LearnUnit.Type) = params
        return LearnSessionViewModel(
            id,
            type,
            scope.get(LearnUnitRepository::class.java),
            scope.get(Tracker::class.java)
        )
    }
}
