/*
 * Wraps one Koin lookup as a function object. Each invoke asks the fragment for the QuizViewModel,
 * passing on the stored qualifier, parameters and owner function unchanged. The owner function is
 * handed to Koin without being called here, and the result is typed only as ViewModel.
 */
package de.elvetra.quiz.newquiz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import de.elvetra.quiz.QuizViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the shared [QuizViewModel] through Koin. */
class NewQuestionFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val thisSharedViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel =
        thisSharedViewModel.getSharedViewModel(QuizViewModel::class, qualifier, from, parameters)
}
