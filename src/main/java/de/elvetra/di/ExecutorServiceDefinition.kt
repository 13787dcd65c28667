/*
 * Supplies an ExecutorService with a single worker thread, so tasks submitted to it run one at a
 * time in submission order.
 */
package de.elvetra.di

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExecutorServiceDefinition : (Scope, DefinitionParameters) -> ExecutorService {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ExecutorService =
      Executors.newSingleThreadExecutor()
}
