/*
 * Declares one LearnSessionFactory per scope instance, built from the LearnUnitRepository the
 * scope resolves.
 */
package de.elvetra.di

import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.LearnSessionFactory

import org.koin.dsl.ScopeSet

internal object LearnUnitActivityScopeDeclaration : (ScopeSet) -> Unit {
  override fun invoke(scope: ScopeSet) {
    with(scope) { scoped { LearnSessionFactory(get<LearnUnitRepository>()) } }
  }
}
