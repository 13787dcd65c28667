/*
 * Wraps the scope's LearnUnitRepository in a PurchaseActivator; BillingHandlerDefinition resolves
 * this activator, giving the chain repository, activator, billing handler.
 */
package de.elvetra.di

import de.elvetra.billing.PurchaseActivator
import de.elvetra.data.repository.LearnUnitRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurchaseActivatorDefinition : (Scope, DefinitionParameters) -> PurchaseActivator {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseActivator =
      PurchaseActivator(scope.get<LearnUnitRepository>())
}
