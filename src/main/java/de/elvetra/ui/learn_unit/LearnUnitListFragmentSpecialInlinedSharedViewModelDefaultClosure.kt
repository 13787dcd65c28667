/*
 * Supplies the hosting activity as the view model store owner, so the view model is shared across
 * that activity.
 */
package de.elvetra.ui.learn_unit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class LearnUnitListFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws while the fragment is detached and activity is null.
        return fragment.activity as ViewModelStoreOwner
    }
}
