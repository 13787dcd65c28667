/*
 * A no-argument function that gets the QuizViewModel for the given lifecycle owner through Koin,
 * with the given qualifier and parameters, when invoked. Handing it to a lazy delegate defers
 * creating the model until its first use.
 */
package de.elvetra.quiz

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class QuizActivitySpecialInlinedViewModelDefaultClosure(private val owner: LifecycleOwner, private val qualifier: Qualifier?,
                          private val function: Function0<ParametersHolder>?): Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return this.owner.getViewModel(QuizViewModel::class, this.qualifier, this.function)
    }
}
