/*
 * Returns the Tracker from Tracker.getInstance using the Context resolved from the scope;
 * definition parameters are ignored.
 */
package de.elvetra.di

import android.content.Context

import de.elvetra.tracking.Tracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackerDefinition : (Scope, DefinitionParameters) -> Tracker {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Tracker =
      Tracker.getInstance(scope.get<Context>())
}
