/*
 * A no-argument function that fetches the Tracker from the Koin root scope of the given component
 * when invoked, passing the qualifier and parameters through, so it can serve as a lazy
 * initializer.
 */
package de.elvetra.quiz

import android.content.ComponentCallbacks
import de.elvetra.tracking.Tracker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class QuizActivitySpecialInlinedInjectDefaultClosure(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?): Function0<Any?> {
    override fun invoke(): Any? {
        return this.callbacks.getKoin().rootScope.get(Tracker::class, qualifier, function)
    }
}
