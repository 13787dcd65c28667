/*
 * Builds a PurchaseViewModel from a deep link string and an Android Context given by the caller,
 * plus QuizRepository and BillingHandler resolved from the Koin scope.
 */
package de.elvetra.di

import android.content.Context
import de.elvetra.billing.BillingHandler
import de.elvetra.data.repository.QuizRepository
import de.elvetra.paid.PurchaseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurchaseViewModelDefinition :
    (Scope, DefinitionParameters) -> PurchaseViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): PurchaseViewModel {
        // The deep link must be the first parameter and the Context the second.
        val (deepLink: String, context: Context) = params
        return PurchaseViewModel(
            deepLink,
            context,
            scope.get(QuizRepository::class.java),
            scope.get(BillingHandler::class.java)
        )
    }
}
