/*
 * Builds the job-offer repository by passing the QuizAdServiceClient and the executor qualified
 * "NETWORK_IO" to JobOfferRepository.getInstance.
 */
package de.elvetra.di

import de.elvetra.backend.QuizAdServiceClient
import de.elvetra.data.repository.JobOfferRepository

import java.util.concurrent.Executor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object JobOfferRepositoryDefinition : (Scope, DefinitionParameters) -> JobOfferRepository {
  /**
   * The qualifier name must match the name the network executor is registered under, or Koin
   * cannot resolve the executor.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): JobOfferRepository =
      JobOfferRepository.getInstance(scope.get<QuizAdServiceClient>(), scope.get<Executor>(qualifier = named("NETWORK_IO")))
}
