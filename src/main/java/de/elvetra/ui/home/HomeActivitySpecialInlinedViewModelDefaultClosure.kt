/*
 * Function object that, when invoked, gets a LearnUnitListViewModel for the stored LifecycleOwner
 * through Koin's view model support and passes along the qualifier and parameters.
 */
package de.elvetra.ui.home

import androidx.lifecycle.LifecycleOwner
import de.elvetra.ui.learn_unit.LearnUnitListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LearnUnitListViewModel {

    override fun invoke(): LearnUnitListViewModel {
        // The instance is kept in the owner's ViewModel store, so repeated calls for one owner
        // return the same view model.
        return owner.getViewModel(LearnUnitListViewModel::class, qualifier, parameters)
    }

}
