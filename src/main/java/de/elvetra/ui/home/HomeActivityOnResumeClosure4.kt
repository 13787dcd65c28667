package de.elvetra.ui.home

import de.elvetra.dialogs.AnnouncementDialog
import de.elvetra.paid.model.PurchaseBundle
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDate

/**
 * Shows the [AnnouncementDialog] for [HomeActivity] while the bundle is cheaper
 * than its courses not yet purchased, and, once the bundle has a price,
 * marks the announcement as shown.
 */
internal class HomeActivityOnResumeClosure4(
    private val activity: HomeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bundle: PurchaseBundle? = activity.unitRepo.getBundle("bdl1")
        // A missing bundle gives 0, and an unbought course with no price counts as 0.
        val totalPrices = bundle?.courses?.filter { !it.billingPurchased }?.sumOf { it.priceAmount ?: 0 } ?: 0L

        if ((bundle?.priceAmount ?: 0) > 0) {
            // Unbought courses at 500 and 700 total 1200, above a bundle price of 999, so the
            // dialog may show.
            if (
                totalPrices > (bundle?.priceAmount ?: 0) &&
                LocalDate.now() <= LocalDate.of(2021, 8, 31)
            ) {
                AnnouncementDialog().show(activity)
            }

            // Set even when the dialog was skipped.
            activity.prefs.announcementShown = true
        }
    }
}
