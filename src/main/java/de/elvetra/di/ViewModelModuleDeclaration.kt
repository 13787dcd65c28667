/*
 * Registers ten view models with a Koin module, each built by a definition object named after its
 * class. As a Function1<Module, Unit>, the object can be invoked on a module like any one-argument
 * function.
 */
package de.elvetra.di

import de.elvetra.paid.PurchaseViewModel
import de.elvetra.quiz.QuizViewModel
import de.elvetra.ui.jobmarket.JobMarketViewModel
import de.elvetra.ui.learn_plan.LearnPlanViewModel
import de.elvetra.ui.learn_session.LearnSessionViewModel
import de.elvetra.ui.learn_unit.LearnUnitListViewModel
import de.elvetra.ui.learn_unit.overview.LearnUnitViewModel
import de.elvetra.ui.learning_card.FlashcardStackListViewModel
import de.elvetra.ui.learning_card.LearningCardsViewModel
import de.elvetra.ui.quiz.QuizListViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object ViewModelModuleDeclaration : Function1<Module, Unit> {
  /**
   * Each call adds a viewModel definition keyed by the class in angle brackets. Koin runs the
   * given definition when an activity or fragment first asks for that type, and the view model
   * store keeps the instance for that owner.
   */
  override fun invoke(module: Module) {
    module.viewModel<PurchaseViewModel>(definition = PurchaseViewModelDefinition)

    module.viewModel<LearnUnitViewModel>(definition = LearnUnitViewModelDefinition)

    module.viewModel<LearnUnitListViewModel>(definition = LearnUnitListViewModelDefinition)

    module.viewModel<QuizListViewModel>(definition = QuizListViewModelDefinition)

    module.viewModel<FlashcardStackListViewModel>(definition = FlashcardStackListViewModelDefinition)

    module.viewModel<LearningCardsViewModel>(definition = LearningCardsViewModelDefinition)

    module.viewModel<LearnSessionViewModel>(definition = LearnSessionViewModelDefinition)

    module.viewModel<QuizViewModel>(definition = QuizViewModelDefinition)

    module.viewModel<LearnPlanViewModel>(definition = LearnPlanViewModelDefinition)

    module.viewModel<JobMarketViewModel>(definition = JobMarketViewModelDefinition)
  }
}
