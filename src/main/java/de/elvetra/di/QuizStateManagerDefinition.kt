/*
 * Constructs a QuizStateManager directly around the scope's QuizRepository rather than through a
 * getInstance factory.
 */
package de.elvetra.di

import de.elvetra.data.repository.QuizRepository
import de.elvetra.data.structures.QuizStateManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuizStateManagerDefinition : (Scope, DefinitionParameters) -> QuizStateManager {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): QuizStateManager =
      QuizStateManager(scope.get<QuizRepository>())
}
