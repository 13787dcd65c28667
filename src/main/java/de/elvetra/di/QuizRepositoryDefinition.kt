/*
 * Passes the scope's QuizDatabase to QuizRepository.getInstance; QuizStateManagerDefinition in
 * turn resolves the repository produced here.
 */
package de.elvetra.di

import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.QuizRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuizRepositoryDefinition : (Scope, DefinitionParameters) -> QuizRepository {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): QuizRepository =
      QuizRepository.getInstance(scope.get<QuizDatabase>())
}
