/*
 * Function object that returns the Prefs instance registered in Koin, looking it up through the
 * ComponentCallbacks each time invoke runs.
 */
package de.elvetra.ui.home

import android.content.ComponentCallbacks
import de.elvetra.data.Prefs
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivitySpecialInlinedInjectDefaultClosure3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Prefs {

    override fun invoke(): Prefs {
        // The stored qualifier and parameters are passed unchanged to the lookup.
        return componentCallbacks.getKoin().rootScope.get<Prefs>(qualifier, parameters)
    }

}
