/*
 * Resolves Prefs from Koin's root scope on every invocation, passing along the stored qualifier
 * and parameter definition.
 */
package de.elvetra.ui.learn_unit

import android.content.ComponentCallbacks
import de.elvetra.data.Prefs
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LearnUnitListFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<Prefs?> {
    override fun invoke(): Prefs? {
        // Nothing is cached here; a second call asks Koin again.
        return callbacks.getKoin().rootScope.get(Prefs::class, qualifier, parameters)
    }
}
