/*
 * Loads a course and its purchase bundle from the repository, fills their display prices and
 * micro-unit amounts from the billing handler, and publishes them through LiveData with a
 * formatted savings text. The init coroutine sums the unpurchased bundle courses before computing
 * the discount, since the discount compares against that sum. buyCourse and selectCourse work on
 * the lateinit course that init assigns, and both purchase calls pass the context cast to an
 * Activity.
 */
package de.elvetra.paid

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import de.elvetra.billing.BillingHandler
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.Course
import de.elvetra.paid.model.PurchaseBundle
import de.elvetra.util.SingleLiveEvent
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class PurchaseViewModel(
    coursePcode: String,
    val context: Context,
    val repo: QuizRepository,
    val billingHandler: BillingHandler
) : ViewModel() {

    /**
     * First is the bundle, or null when the course has none; second is the savings text, or null
     * when the bundle saves nothing.
     */
    val bundleData = MutableLiveData<Pair<PurchaseBundle?, String?>>()
    val courseData = MutableLiveData<Course>()
    /**
     * This is the billing handler's own event object, so purchase events it raises reach observers
     * here.
     */
    val purchaseEvent: SingleLiveEvent<Void> = billingHandler.billingPurchaseEvent

    private var purchaseBundle: PurchaseBundle? = null
    /**
     * Summed micro-unit price of the bundle courses not yet bought; it is set only by init.
     */
    private var unpurchasedCoursesSumAmount: Long = 0

    private lateinit var course: Course

    init {
        viewModelScope.launch {
            course = repo.getCourse(coursePcode)!!
            course.price = billingHandler.getPrice(course.pcode)
            course.priceAmount = billingHandler.getPriceAmount(course.pcode)

            purchaseBundle = repo.getPurchaseBundleForCourse(coursePcode)
            purchaseBundle?.let { bundle ->
                bundle.price = billingHandler.getPrice(bundle.id)
                bundle.priceAmount = billingHandler.getPriceAmount(bundle.id)
                // The loop variable shadows the course field, so each bundle course gets its own
                // price.
                for (course in bundle.courses) {
                    course.price = billingHandler.getPrice(course.pcode)
                    course.priceAmount = billingHandler.getPriceAmount(course.pcode)
                }
            }
            // Runs after the loop above because it sums the priceAmount values just filled in.
            unpurchasedCoursesSumAmount = calculateUnpurchasedCoursesSumAmount()

            val discount = calculateDiscount()
            bundleData.postValue(Pair(purchaseBundle, discount))

            courseData.postValue(course)
        }
    }

    fun selectCourse(course: Course) {
        this.course = course
        calculateDiscount()
        courseData.postValue(course)
    }

    fun buyCourse() {
        billingHandler.purchase(context as Activity, course.pcode)
    }

    fun buyBundle() {
        purchaseBundle?.let {
            billingHandler.purchase(context as Activity, it.id)
        }
    }

    private fun calculateUnpurchasedCoursesSumAmount(): Long{
        var amount = 0L
        // Already purchased courses are excluded, and a missing amount counts as zero.
        purchaseBundle?.let { bundle ->
            amount = bundle.courses.filter { !it.billingPurchased }.sumOf { it.priceAmount ?: 0L }
        }
        return amount
    }

    private fun calculateDiscount(): String? {
        val currencyCode = billingHandler.getPriceCurrencyCode(course.pcode)
        val bundlePrice = purchaseBundle?.priceAmount ?: 0L
        val coursesSumPrice = unpurchasedCoursesSumAmount
        // Example: a bundle at 9,990,000 against unpurchased courses at 14,980,000 gives savings
        // of 4,990,000, shown as 4.99 in the course's currency. With no bundle both sides are
        // zero, so null is returned.
        if (bundlePrice < coursesSumPrice) {
            val c = Currency.getInstance(currencyCode)
            val df = NumberFormat.getCurrencyInstance()
            df.maximumFractionDigits = 2
            df.currency = c

            // Price amounts are given in micro-units
            val totalSavings = coursesSumPrice - bundlePrice
            return df.format((totalSavings.toFloat() / 1000000))
        }
        return null
    }

    class Factory(
        val coursePcode: String,
        val context: Context,
        val repo: QuizRepository,
        val billingHandler: BillingHandler
    ) : ViewModelProvider.Factory {
        /**
         * Builds a PurchaseViewModel whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PurchaseViewModel(coursePcode, context, repo, billingHandler) as T
        }
    }
}
