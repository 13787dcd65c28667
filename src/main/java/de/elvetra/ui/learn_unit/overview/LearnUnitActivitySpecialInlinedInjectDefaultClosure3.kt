/*
 * Resolves a LearnSessionFactory from the Scope it was given, not from the root scope. The
 * optional qualifier and parameter supplier are forwarded unchanged each time it is invoked.
 */
package de.elvetra.ui.learn_unit.overview

import de.elvetra.domain.LearnSessionFactory
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LearnUnitActivitySpecialInlinedInjectDefaultClosure3(
        private val scope: Scope, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?)
    : Function0<LearnSessionFactory> {

    override fun invoke(): LearnSessionFactory = scope.get(LearnSessionFactory::class, qualifier, function)
}
