/*
 * Obtains LearnUnitListViewModel through Koin's getSharedViewModel, using the store owner that the
 * from function produces, together with the stored qualifier and parameters.
 */
package de.elvetra.ui.learn_unit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LearnUnitListFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: Function0<ViewModelStoreOwner>,
    private val parameters: ParametersDefinition?
) : Function0<LearnUnitListViewModel> {
    override fun invoke(): LearnUnitListViewModel {
        // Owner, qualifier and parameters are passed unchanged; whether repeated calls return one
        // instance depends on the ViewModelStore of the owner that from yields.
        return fragment.getSharedViewModel(
            LearnUnitListViewModel::class,
            qualifier,
            from,
            parameters
        )
    }
}
