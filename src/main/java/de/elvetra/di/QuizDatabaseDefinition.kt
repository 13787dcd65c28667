/*
 * Gets the QuizDatabase from its getInstance factory using the scope's Context; both the quiz and
 * learn-unit repository definitions resolve a QuizDatabase.
 */
package de.elvetra.di

import android.content.Context

import de.elvetra.data.QuizDatabase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuizDatabaseDefinition : (Scope, DefinitionParameters) -> QuizDatabase {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): QuizDatabase =
      QuizDatabase.getInstance(scope.get<Context>())
}
