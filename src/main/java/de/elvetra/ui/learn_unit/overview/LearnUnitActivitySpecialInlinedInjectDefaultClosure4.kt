/*
 * When invoked, obtains the QuizStateManager from Koin's root scope, reached through the given
 * component callbacks. The qualifier and parameter supplier captured at construction are forwarded
 * each time, and both may be null.
 */
package de.elvetra.ui.learn_unit.overview

import android.content.ComponentCallbacks
import de.elvetra.data.structures.QuizStateManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class LearnUnitActivitySpecialInlinedInjectDefaultClosure4(
        private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?)
    : Function0<QuizStateManager> {

    override fun invoke(): QuizStateManager {
        val koin = callbacks.getKoin()
        return koin.rootScope.get(QuizStateManager::class, qualifier, function)
    }
}
