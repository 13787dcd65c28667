/*
 * Queries the handler's purchases first, then its SKU details, starting the second only after the
 * first suspend call returns.
 */
package de.elvetra.billing

import kotlinx.coroutines.CoroutineScope

internal class BillingHandlerQueryBillingDataOnBillingSetupFinishedClosure2x1(
    private val handler: BillingHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        handler.queryPurchases()
        handler.querySkuDetails()
    }
}
