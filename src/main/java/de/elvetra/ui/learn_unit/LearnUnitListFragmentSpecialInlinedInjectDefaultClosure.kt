/*
 * A no-argument function that, each time it is invoked, looks up QuizRepository in Koin's root
 * scope with the stored qualifier and parameters.
 */
package de.elvetra.ui.learn_unit

import android.content.ComponentCallbacks
import de.elvetra.data.repository.QuizRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LearnUnitListFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<QuizRepository?> {
    override fun invoke(): QuizRepository? {
        // The lookup runs at call time, so Koin must already be started.
        return callbacks.getKoin().rootScope.get(QuizRepository::class, qualifier, parameters)
    }
}
