/*
 * Builds a BillingHandler from the scope's Android context and its PurchaseActivator, so an
 * activator must also be declared for this to resolve.
 */
package de.elvetra.di

import de.elvetra.billing.BillingHandler
import de.elvetra.billing.PurchaseActivator

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BillingHandlerDefinition : (Scope, DefinitionParameters) -> BillingHandler {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BillingHandler =
      BillingHandler(scope.androidContext(), scope.get<PurchaseActivator>())
}
