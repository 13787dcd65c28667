/*
 * Function object that resolves the LearnUnitRepository from Koin on each invoke, using the root
 * scope of the Koin instance obtained from the given ComponentCallbacks.
 */
package de.elvetra.ui.home

import android.content.ComponentCallbacks
import de.elvetra.data.repository.LearnUnitRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivitySpecialInlinedInjectDefaultClosure5(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LearnUnitRepository {

    override fun invoke(): LearnUnitRepository {
        // The qualifier and parameters are fixed in the constructor, so every call resolves the
        // same definition.
        return componentCallbacks.getKoin().rootScope.get<LearnUnitRepository>(qualifier, parameters)
    }

}
