/*
 * Connects the app to Google Play Billing for one-time in-app products and keeps the activation
 * state held by the PurchaseActivator in step with what Play reports. queryBillingData connects
 * when needed, then runs queryPurchases before querySkuDetails. The product details that
 * querySkuDetails loads are cached and back the price lookups and purchase. Purchases started
 * through purchase come back in onPurchasesUpdated, which hands each one to handlePurchase on an
 * IO coroutine. Product codes and Play product ids are mapped both ways by a prefix built from the
 * package name.
 */
package de.elvetra.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import de.elvetra.util.SingleLiveEvent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class BillingHandler(context: Context,
                     private val activator: PurchaseActivator): PurchasesUpdatedListener {
    /**
     * Posted with null after each product-details query, whatever its response code, so observers
     * re-read prices.
     */
    val billingInfoUpdate = SingleLiveEvent<Void>()
    /**
     * Posted with null once handlePurchase has activated an item and acknowledged it where needed.
     */
    val billingPurchaseEvent = SingleLiveEvent<Void>()

    internal val billingClient = BillingClient.newBuilder(context).
                                 enablePendingPurchases().
                                 setListener(this).
                                 build()

    /**
     * Null until the first querySkuDetails finishes; until then every price lookup returns null
     * and every availability check returns false.
     */
    private var skuDetailsList: List<SkuDetails>? = null
    /**
     * Debug builds share the release product ids, e.g. "a.b.debug" becomes "a.b".
     */
    private val skuPrefix: String = context.packageName.replace(".debug", "")

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancelled or failed flows and a null list are ignored; the remaining purchases are
        // handled one after another on a background coroutine.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            GlobalScope.launch(Dispatchers.IO) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            }
        }
    }

    internal suspend fun queryPurchases() {
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)

        when (purchasesResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val activePurchases = activator.pcodesForBillingItems()
                // Only the first product id of each purchase is used; a null list counts as no
                // purchases.
                val purchasedPcodes = purchasesResult.purchasesList?.map { skuToPcode(it.skus[0]) }.orEmpty()

                // Codes the activator knows but Play no longer returns are deactivated first, then
                // every returned code is activated, so the activator ends up matching Play's owned
                // list.
                for(pcode in activePurchases.subtract(purchasedPcodes)) {
                    activator.deactivateLearnUnit(pcode)
                }
                for(pcode in purchasedPcodes) {
                    activator.activateLearnUnit(pcode)
                }
            }
        }
    }

    /**
     * Prefers the "purchaseState" number from the raw purchase JSON; a missing key yields 0, and
     * unparsable JSON keeps the library's value.
     */
    fun getUnmaskedPurchaseState(purchase: Purchase): Int {
        var purchaseState = purchase.purchaseState
        try {
            // Read the raw state from the original JSON, bypassing the library's mapping
            purchaseState = JSONObject(purchase.originalJson).optInt("purchaseState", 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return purchaseState
    }

    internal suspend fun querySkuDetails() {
        val skuList = ArrayList<String>()
        for (productId in activator.pcodesForBillingItems()) {
            skuList.add(pcodeToSkuId(productId))
        }
        val skuDetailsParams = SkuDetailsParams.newBuilder().
                               setSkusList(skuList).
                               setType(BillingClient.SkuType.INAPP).
                               build()

        val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)
        // Stored even when the response is not OK, replacing any earlier list.
        skuDetailsList = skuDetailsResult.skuDetailsList
        if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // DEBUG
            skuDetailsList?.
                                   forEach {
                                   skuDetails -> skuDetails.sku
                                   skuDetails.price
                               }
        }
        billingInfoUpdate.postValue(null)
    }

    /**
     * Suspends the caller only when already connected; otherwise it returns at once and the
     * queries run later on an IO coroutine if setup succeeds, and not at all if it fails.
     */
    suspend fun queryBillingData() {
        if (!billingClient.isReady) {
            billingClient.startConnection(object : BillingClientStateListener {

                @OptIn(DelicateCoroutinesApi::class)
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        GlobalScope.launch(Dispatchers.IO) {
                            // Purchases are synced before details reload, so billingInfoUpdate
                            // fires after activation state is current.
                            queryPurchases()
                            querySkuDetails()
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        } else {
            queryPurchases()
            querySkuDetails()
        }
    }

    /**
     * Does nothing when details are not loaded or no product matches; the outcome arrives in
     * onPurchasesUpdated.
     */
    fun purchase(activity: Activity, pcode: String) {
        skuDetailsList?.find { it.sku == pcodeToSkuId(pcode) }?.let {
            val flowParams = BillingFlowParams.newBuilder().
                             setSkuDetails(it).
                             build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    suspend fun handlePurchase(purchase: Purchase) {
        // Pending purchases are neither activated nor acknowledged here.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val pcode = skuToPcode(purchase.skus[0])
        activator.activateLearnUnit(pcode)

        // Play refunds purchases that stay unacknowledged, so each new purchase is acknowledged
        // once.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
            withContext(Dispatchers.IO) {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
            }
        }
        billingPurchaseEvent.postValue(null)
    }

    fun getPrice(pcode: String): String? {
        return skuDetailsList?.find { it.sku == pcodeToSkuId(pcode) }?.
               price
    }

    /**
     * Amount in millionths of the currency unit, e.g. 1990000 for 1.99.
     */
    fun getPriceAmount(pcode: String): Long? {
        return skuDetailsList?.find { it.sku == pcodeToSkuId(pcode) }?.
               priceAmountMicros
    }

    fun getPriceCurrencyCode(pcode: String): String? {
        return skuDetailsList?.find {it.sku == pcodeToSkuId(pcode)}?.
               priceCurrencyCode
    }

    fun isAvailable(pcode: String): Boolean {
        return skuDetailsList?.find {it.sku == pcodeToSkuId(pcode)} != null
    }

    fun isPurchasable(pcode: String): Boolean {
        return skuDetailsList?.find {it.sku == pcodeToSkuId(pcode)} != null
    }

    /**
     * Inverse pair: "X1" maps to "<prefix>.X1" and back; ids without the prefix pass through
     * skuToPcode unchanged.
     */
    fun pcodeToSkuId(pcode: String) = skuPrefix + "." + pcode
    fun skuToPcode(sku: String) = sku.removePrefix("$skuPrefix.")
}
