/*
 * Obtains the QuizListViewModel belonging to the given lifecycle owner through Koin's
 * getViewModel, passing the optional qualifier and parameter supplier. It returns the base
 * ViewModel type, so a cast is needed at the call site.
 */
package de.elvetra.ui.learn_unit.overview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import de.elvetra.ui.quiz.QuizListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class LearnUnitActivitySpecialInlinedViewModelDefaultClosure2(
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val function: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return owner.getViewModel(QuizListViewModel::class, qualifier, function)
    }
}
