/*
 * Shows one stored learn unit: a two-tab pager with its quiz list and flashcard stack list, and a
 * floating menu with learn session, learn plan and quick exam entries. The unit id and type come
 * from the intent and feed three view models. LearnUnitViewModel's learnUnit stream fills
 * learnUnit and the toolbar title. The other two view models report clicks on quizzes, stacks and
 * favorites, which this activity turns into sessions from LearnSessionFactory before starting the
 * matching activity. Every handler that needs learnUnit does nothing until the stream has
 * delivered it.
 */
package de.elvetra.ui.learn_unit.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

import de.elvetra.R
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.structures.QuizStateManager
import de.elvetra.databinding.LearnUnitActivityBinding
import de.elvetra.dialogs.QuizContinuationDialog
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.domain.LearnUnit
import de.elvetra.quiz.QuizActivity
import de.elvetra.tracking.Tracker
import de.elvetra.ui.AppSections
import de.elvetra.ui.NavigationActivity
import de.elvetra.ui.learn_plan.LearnPlanActivity
import de.elvetra.ui.learn_session.LearnSessionActivity
import de.elvetra.ui.learning_card.FlashcardStackListFragment
import de.elvetra.ui.learning_card.FlashcardStackListViewModel
import de.elvetra.ui.learning_card.LearningCardActivity
import de.elvetra.ui.learning_card.LearningCardActivityArguments
import de.elvetra.ui.quiz.QuizListFragment
import de.elvetra.ui.quiz.QuizListViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The page of a stored [LearnUnit]: its quizzes and flashcard stacks as tabs, and a FAB menu
 * for a learn session, the learn plan and a quick exam.
 */
class LearnUnitActivity : NavigationActivity() {

    override val contentView: Int = R.layout.activity_learn_unit
    override val section: AppSections = AppSections.NONE

    /**
     * Binds the view tree already set as content, through its drawer_layout root, rather than
     * inflating a new one, so it must not be read before that layout is set.
     */
    private val binding: LearnUnitActivityBinding by lazy {
        LearnUnitActivityBinding.bind(findViewById(R.id.drawer_layout))
    }

    private val tracker: Tracker by inject()
    private val repo: LearnUnitRepository by inject()
    internal val quizStateManager: QuizStateManager by inject()
    /**
     * Taken from the Koin scope bound to this activity, not from the global definitions.
     */
    private val learnSessionFactory: LearnSessionFactory by currentScope.inject()

    private var unitId: Long = 0
    private var unitType: LearnUnit.Type = LearnUnit.Type.COURSE
    /**
     * Set only when viewModel.learnUnit emits; each click handler checks isInitialized and ignores
     * taps that come before.
     */
    internal lateinit var learnUnit: LearnUnit

    private val viewModel: LearnUnitViewModel by viewModel { parametersOf(unitId, unitType) }
    private val quizListViewModel: QuizListViewModel by viewModel { parametersOf(unitId, unitType) }
    private val flashcardStackListViewModel: FlashcardStackListViewModel by viewModel { parametersOf(unitId, unitType) }

    private val compositeDisposable = CompositeDisposable()

    private var isFABOpen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the id and type are in place before anything can create
        // the three view models, which take their parameters on first access.
        unitId = intent.getLongExtra(EXTRAS_LEARN_UNIT_ID, 0)
        unitType = intent.getSerializableExtra(EXTRAS_LEARN_UNIT_TYPE) as LearnUnit.Type
        super.onCreate(savedInstanceState)

        // Updates arrive on the main thread, where learnUnit and the title are set; onDestroy
        // clears the subscription.
        compositeDisposable.add(viewModel.learnUnit
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { unit: LearnUnit ->
                learnUnit = unit
                supportActionBar?.title = unit.name
            })

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the tab on screen is resumed. Position
        // 0 is the quiz list and every other position is the flashcard stacks, which take only the
        // unit id.
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> QuizListFragment.newInstance(unitId, unitType)
                else -> FlashcardStackListFragment.newInstance(unitId)
            }

            override fun getPageTitle(position: Int): CharSequence = when (position) {
                0 -> getString(R.string.learn_unit_tab_quizzes)
                else -> getString(R.string.learn_unit_tab_flashcards)
            }
        }
        // The tabs take their labels from getPageTitle and follow the pager.
        binding.tabs.setupWithViewPager(binding.pager)

        quizListViewModel.clickedQuiz.observe(this, Observer { quiz ->
            if (!::learnUnit.isInitialized) return@Observer
            val session = learnSessionFactory.createForQuiz(unitId, unitType, quiz.localId)
            // A quiz with a saved next position above 0 was left part way. Position 3, for
            // example, opens the continuation dialog, whose ok continues the session and whose
            // cancel restarts the quiz. Position 0 starts the quiz at once.
            if (quiz.nextQuestionPosition > 0) {
                QuizContinuationDialog().show(
                    this,
                    ok = ContinueQuizAction(this, session),
                    cancel = RestartQuizAction(this, quiz, session)
                )
            } else {
                startActivity(QuizActivity.newIntent(this, session, learnUnit.brandingColor))
            }
        })
        quizListViewModel.clickedFavoriteQuestions.observe(this, Observer {
            if (!::learnUnit.isInitialized) return@Observer
            startActivity(QuizActivity.newIntent(this, learnSessionFactory.createForFavorites(unitId, unitType), learnUnit.brandingColor))
        })
        flashcardStackListViewModel.clickedStack.observe(this, Observer { stack ->
            if (!::learnUnit.isInitialized) return@Observer
            startActivity(LearningCardActivity.newIntent(this, LearningCardActivityArguments(unitId, learnUnit.name, stack.localId)))
        })
        flashcardStackListViewModel.clickedFavoriteCards.observe(this, Observer {
            if (!::learnUnit.isInitialized) return@Observer
            startActivity(LearningCardActivity.newIntent(this, LearningCardActivityArguments(unitId, learnUnit.name, favorites = true)))
        })

        binding.fab.setOnClickListener {
            if (isFABOpen) {
                closeFABMenu()
            } else {
                openFABMenu()
            }
        }

        // One handler serves both the label and the small button, so both act alike. It closes the
        // menu before leaving and records the configuration with the tracker.
        val learnSessionClicker = sessionClicker@{ _: View ->
            if (!::learnUnit.isInitialized) return@sessionClicker
            closeFABMenu()
            tracker.trackLearnSessionConfiguration(unitId, unitType, learnUnit.name)
            startActivity(LearnSessionActivity.newIntent(this, unitId, unitType, learnUnit.brandingColor))
        }
        binding.learnSessionLabel.setOnClickListener(learnSessionClicker)
        binding.learnSessionFab.setOnClickListener(learnSessionClicker)

        val learnPlanClicker = planClicker@{ _: View ->
            if (!::learnUnit.isInitialized) return@planClicker
            closeFABMenu()
            startActivity(LearnPlanActivity.newIntent(this, unitId, unitType, learnUnit.brandingColor))
        }
        binding.learnPlanLabel.setOnClickListener(learnPlanClicker)
        binding.learnPlanFab.setOnClickListener(learnPlanClicker)

        val examClicker = examClicker@{ _: View ->
            if (!::learnUnit.isInitialized) return@examClicker
            closeFABMenu()
            // The quick exam session is built from the unit id alone.
            startActivity(QuizActivity.newIntent(this, learnSessionFactory.createForQuickExam(unitId), learnUnit.brandingColor))
        }
        binding.examLabel.setOnClickListener(examClicker)
        binding.examFab.setOnClickListener(examClicker)
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause means the menu is shut when the user comes back.
        closeFABMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onNavigationOpened() {
        if (isFABOpen) closeFABMenu()
    }

    /**
     * Opening makes the three entries visible first, so their fade and slide can be seen. It then
     * fades the main button's text out, fades the labels and small buttons in, and lifts each
     * entry by its own offset dimension.
     */
    private fun openFABMenu() {
        isFABOpen = true

        binding.apply {
            learnSession.visibility = View.VISIBLE
            exam.visibility = View.VISIBLE
            learnPlan.visibility = View.VISIBLE

            fabText.animate().alpha(0f)
            learnSessionLabel.animate().alpha(1f)
            examLabel.animate().alpha(1f)
            learnPlanLabel.animate().alpha(1f)

            learnSession.animate().translationY(-resources.getDimension(R.dimen.fab_scanner_v_offset))
            exam.animate().translationY(-resources.getDimension(R.dimen.fab_pin_v_offset))
            learnPlan.animate().translationY(-resources.getDimension(R.dimen.fab_search_v_offset))

            learnSessionFab.animate().alpha(1f)
            examFab.animate().alpha(1f)
            learnPlanFab.animate().alpha(1f)
        }
    }

    /**
     * Closing runs the same animations in reverse. The entries are hidden only at the end of the
     * learn plan slide, and only if the menu was not opened again meanwhile, so a quick reopen
     * leaves them visible.
     */
    private fun closeFABMenu() {
        isFABOpen = false

        binding.apply {
            fabText.animate().alpha(1f)
            learnSessionLabel.animate().alpha(0f)
            examLabel.animate().alpha(0f)
            learnPlanLabel.animate().alpha(0f)
            learnSessionFab.animate().alpha(0f)
            examFab.animate().alpha(0f)
            learnPlanFab.animate().alpha(0f)

            learnSession.animate().translationY(0f)
            exam.animate().translationY(0f)
            learnPlan.animate().translationY(0f).withEndAction {
                if (!isFABOpen) {
                    learnSession.visibility = View.GONE
                    exam.visibility = View.GONE
                    learnPlan.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The extra keys hold the same strings as LearnPlanActivity's.
     */
    companion object {
        const val EXTRAS_LEARN_UNIT_ID = "extras_learn_unit_id"
        const val EXTRAS_LEARN_UNIT_TYPE = "extras_learn_unit_type"

        /**
         * Unlike LearnPlanActivity.newIntent, no branding color travels with this intent; this
         * page takes it from learnUnit.
         */
        @JvmStatic
        fun newIntent(context: Context, unitId: Long, type: LearnUnit.Type): Intent =
            Intent(context, LearnUnitActivity::class.java)
                .putExtra(EXTRAS_LEARN_UNIT_ID, unitId)
                .putExtra(EXTRAS_LEARN_UNIT_TYPE, type)
    }
}
