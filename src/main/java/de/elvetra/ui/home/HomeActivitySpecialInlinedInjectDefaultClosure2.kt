/*
 * Function object that, on every invoke, asks the Koin root scope behind the given
 * ComponentCallbacks for a QuizServiceClient.
 */
package de.elvetra.ui.home

import android.content.ComponentCallbacks
import de.elvetra.backend.QuizServiceClient
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeActivitySpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> QuizServiceClient {

    override fun invoke(): QuizServiceClient {
        // A null qualifier picks the unqualified definition, and null parameters pass no injection
        // arguments.
        return componentCallbacks.getKoin().rootScope.get<QuizServiceClient>(qualifier, parameters)
    }

}
