/*
 * Each invocation asks Koin's root scope for a BillingHandler, using the stored qualifier and
 * parameters to pick the definition.
 */
package de.elvetra.ui.learn_unit

import android.content.ComponentCallbacks
import de.elvetra.billing.BillingHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LearnUnitListFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<BillingHandler?> {
    override fun invoke(): BillingHandler? {
        // Resolution is deferred to call time, so Koin must be running by then.
        return callbacks.getKoin().rootScope.get(BillingHandler::class, qualifier, parameters)
    }
}
