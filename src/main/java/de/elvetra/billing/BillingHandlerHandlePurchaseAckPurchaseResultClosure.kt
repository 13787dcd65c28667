/*
 * Acknowledges a purchase as a suspendable call: each invocation builds the stored builder and
 * passes the result to the handler's billing client, returning its BillingResult unchanged.
 */
package de.elvetra.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.CoroutineScope

internal class BillingHandlerHandlePurchaseAckPurchaseResultClosure constructor(
    private val handler: BillingHandler,
    private val acknowledgePurchaseParams: AcknowledgePurchaseParams.Builder
) : suspend (CoroutineScope) -> BillingResult {
    override suspend operator fun invoke(scope: CoroutineScope): BillingResult {
        // Building at call time means changes made to the builder before invocation still take
        // effect.
        return handler.billingClient.acknowledgePurchase(
            acknowledgePurchaseParams.build()
        )
    }
}
