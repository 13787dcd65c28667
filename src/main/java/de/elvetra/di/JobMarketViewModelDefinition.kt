/*
 * Creates a JobMarketViewModel for Koin; it ignores params and takes only the JobOfferRepository
 * from the scope.
 */
package de.elvetra.di

import de.elvetra.data.repository.JobOfferRepository
import de.elvetra.ui.jobmarket.JobMarketViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JobMarketViewModelDefinition :
    (Scope, DefinitionParameters) -> JobMarketViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): JobMarketViewModel {
        return JobMarketViewModel(scope.get(JobOfferRepository::class.java))
    }
}
