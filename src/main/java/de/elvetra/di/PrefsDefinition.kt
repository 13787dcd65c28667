/*
 * Builds Prefs from the Context the scope resolves; any definition parameters are ignored.
 */
package de.elvetra.di

import android.content.Context

import de.elvetra.data.Prefs

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrefsDefinition : (Scope, DefinitionParameters) -> Prefs {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Prefs = Prefs(scope.get<Context>())
}
