/*
 * Function object that fetches a Tracker from the Koin root scope reachable from the given
 * ComponentCallbacks whenever it is invoked.
 */
package de.elvetra.ui.home

import android.content.ComponentCallbacks
import de.elvetra.tracking.Tracker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivitySpecialInlinedInjectDefaultClosure4(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Tracker {

    /**
     * Nothing is cached here, so each call repeats the Koin lookup.
     */
    override fun invoke(): Tracker {
        return componentCallbacks.getKoin().rootScope.get<Tracker>(qualifier, parameters)
    }

}
