/*
 * Commits the pending deletion of several learn units once the snackbar is dismissed for any
 * reason, unless the shared canceled flag holds true.
 */
package de.elvetra.ui.learn_unit

import com.google.android.material.snackbar.Snackbar
import de.elvetra.domain.LearnUnit
import java.util.concurrent.atomic.AtomicReference

class DeletionSnackbarCallback internal constructor(
    private val canceled: AtomicReference<Boolean?>,
    private val fragment: LearnUnitListFragment,
    private val units: List<LearnUnit>
) : Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        // A null flag counts as not canceled, so the deletion still goes through.
        if (canceled.get() != true) {
            fragment.viewModel.confirmDeletion(units)
        }
    }
}
