/*
 * Builds a LearnUnitListViewModel whose list mode and category resolver come from the caller,
 * while LearnUnitRepository and BillingHandler are resolved from the Koin scope.
 */
package de.elvetra.di

import de.elvetra.billing.BillingHandler
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.ui.learn_unit.LearnUnitListMode
import de.elvetra.ui.learn_unit.LearnUnitListViewModel
import de.elvetra.util.CategoryResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LearnUnitListViewModelDefinition :
    (Scope, DefinitionParameters) -> LearnUnitListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): LearnUnitListViewModel {
        // The resolver comes from the parameters, not the scope, and goes last to the constructor
        // even though it is the second parameter passed.
        val (mode: LearnUnitListMode, jobOfferCategoryResolver: CategoryResolver) = params
        return LearnUnitListViewModel(
            mode,
            scope.get(LearnUnitRepository::class.java),
            scope.get(BillingHandler::class.java),
            jobOfferCategoryResolver
        )
    }
}
