/*
 * Builds a LearnUnitRepository by passing the QuizDatabase, the QuizServiceClient and the
 * "NETWORK_IO" executor to LearnUnitRepository.getInstance.
 */
package de.elvetra.di

import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.LearnUnitRepository

import java.util.concurrent.Executor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LearnUnitRepositoryDefinition : (Scope, DefinitionParameters) -> LearnUnitRepository {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LearnUnitRepository {
    val client = scope.get<QuizServiceClient>()
    // It asks for the same named executor as JobOfferRepositoryDefinition, so both repositories
    // depend on one registration.
    return LearnUnitRepository.getInstance(scope.get<QuizDatabase>(), client, scope.get<Executor>(qualifier = named("NETWORK_IO")))
  }
}
