/*
 * Registers the app's shared dependencies in a Koin module: executors, preferences, the quiz
 * database, repositories, quiz state, tracking and billing. Each single definition gives one
 * instance per Koin container, created from its definition object when it is first requested. One
 * scope ties further definitions to LearnUnitActivity.
 */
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

internal object AppModuleDeclaration : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // The qualifier is part of the lookup key, so only requests that name NETWORK_IO get this
    // Executor. The ExecutorService below is registered under its own type without a qualifier.
    module.single<Executor>(named("NETWORK_IO"), definition = NetworkIoExecutorDefinition)

    module.single<ExecutorService>(definition = ExecutorServiceDefinition)

    module.single<Prefs>(definition = PrefsDefinition)

    module.single<QuizDatabase>(definition = QuizDatabaseDefinition)

    module.single<QuizRepository>(definition = QuizRepositoryDefinition)

    module.single<LearnUnitRepository>(definition = LearnUnitRepositoryDefinition)

    module.single<QuizStateManager>(definition = QuizStateManagerDefinition)

    // Definitions in LearnUnitActivityScopeDeclaration resolve only inside a scope created for the
    // LearnUnitActivity qualifier, not from the root container.
    module.scope(named<LearnUnitActivity>(), LearnUnitActivityScopeDeclaration)

    module.single<JobOfferRepository>(definition = JobOfferRepositoryDefinition)

    module.single<Tracker>(definition = TrackerDefinition)

    module.single<PurchaseActivator>(definition = PurchaseActivatorDefinition)

    module.single<BillingHandler>(definition = BillingHandlerDefinition)
  }
}
