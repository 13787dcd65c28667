package de.elvetra.di

import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.LearnSessionFactory

import org.koin.dsl.ScopeSet

internal object AppModuleAppModuleClosure1x8 : (ScopeSet) -> Unit {
  override fun invoke(scope: ScopeSet) {
    with(scope) { scoped { LearnSessionFactory(get<LearnUnitRepository>()) } }
  }
}
