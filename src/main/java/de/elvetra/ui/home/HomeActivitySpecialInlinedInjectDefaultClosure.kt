/*
 * Function object that resolves a BillingHandler from Koin each time it is invoked, reaching Koin
 * through the given ComponentCallbacks.
 */
package de.elvetra.ui.home

import android.content.ComponentCallbacks
import de.elvetra.billing.BillingHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivitySpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BillingHandler {

    override fun invoke(): BillingHandler {
        // The lookup goes to the root scope, and Koin throws if no matching definition is
        // registered.
        return componentCallbacks.getKoin().rootScope.get<BillingHandler>(qualifier, parameters)
    }

}
