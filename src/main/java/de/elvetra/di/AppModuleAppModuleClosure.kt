package de.elvetra.di

import de.elvetra.billing.BillingHandler
import de.elvetra.billing.PurchaseActivator
import de.elvetra.data.Prefs
import de.elvetra.data.QuizDatabase
import de.elvetra.data.repository.JobOfferRepository
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.data.structures.QuizStateManager
import de.elvetra.tracking.Tracker
import de.elvetra.ui.learn_unit.overview.LearnUnitActivity

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object AppModuleAppModuleClosure : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.single<Executor>(named("NETWORK_IO"), definition = AppModuleAppModuleClosure1x1)

    module.single<ExecutorService>(definition = AppModuleAppModuleClosure1x2)

    module.single<Prefs>(definition = AppModuleAppModuleClosure1x3)

    module.single<QuizDatabase>(definition = AppModuleAppModuleClosure1x4)

    module.single<QuizRepository>(definition = AppModuleAppModuleClosure1x5)

    module.single<LearnUnitRepository>(definition = AppModuleAppModuleClosure1x6)

    module.single<QuizStateManager>(definition = AppModuleAppModuleClosure1x7)

    module.scope(named<LearnUnitActivity>(), AppModuleAppModuleClosure1x8)

    module.single<JobOfferRepository>(definition = AppModuleAppModuleClosure1x9)

    module.single<Tracker>(definition = AppModuleAppModuleClosure1x10)

    module.single<PurchaseActivator>(definition = AppModuleAppModuleClosure1x11)

    module.single<BillingHandler>(definition = AppModuleAppModuleClosure1x12)
  }
}
