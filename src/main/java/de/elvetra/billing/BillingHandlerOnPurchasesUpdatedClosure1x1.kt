/*
 * Hands each purchase in the list to the handler one at a time, in list order, waiting for each to
 * finish before the next; an empty list does nothing.
 */
package de.elvetra.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

internal class BillingHandlerOnPurchasesUpdatedClosure1x1(
    private val purchases: List<Purchase>,
    private val handler: BillingHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (purchase in purchases) {
            handler.handlePurchase(purchase)
        }
    }
}
