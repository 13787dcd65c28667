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

internal object ViewModelModuleViewModelModuleClosure : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.viewModel<PurchaseViewModel>(definition = ViewModelModuleViewModelModuleClosure1x1)

    module.viewModel<LearnUnitViewModel>(definition = ViewModelModuleViewModelModuleClosure1x2)

    module.viewModel<LearnUnitListViewModel>(definition = ViewModelModuleViewModelModuleClosure1x3)

    module.viewModel<QuizListViewModel>(definition = ViewModelModuleViewModelModuleClosure1x4)

    module.viewModel<FlashcardStackListViewModel>(definition = ViewModelModuleViewModelModuleClosure1x5)

    module.viewModel<LearningCardsViewModel>(definition = ViewModelModuleViewModelModuleClosure1x6)

    module.viewModel<LearnSessionViewModel>(definition = ViewModelModuleViewModelModuleClosure1x7)

    module.viewModel<QuizViewModel>(definition = ViewModelModuleViewModelModuleClosure1x8)

    module.viewModel<LearnPlanViewModel>(definition = ViewModelModuleViewModelModuleClosure1x9)

    module.viewModel<JobMarketViewModel>(definition = ViewModelModuleViewModelModuleClosure1x10)
  }
}
