/*
 * When invoked, fetches a Tracker from Koin's root scope, which it reaches through the given
 * component callbacks. The optional qualifier and parameter supplier are passed through unchanged,
 * and Koin is queried again on every call.
 */
package de.elvetra.ui.learn_unit.overview

import android.content.ComponentCallbacks
import de.elvetra.tracking.Tracker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class LearnUnitActivitySpecialInlinedInjectDefaultClosure(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?)
    : Function0<Tracker> {

    override fun invoke(): Tracker {
        val koin = callbacks.getKoin()
        return koin.rootScope.get(Tracker::class, qualifier, function)
    }
}
