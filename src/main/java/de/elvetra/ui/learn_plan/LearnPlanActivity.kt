/*
 * Shows the learn plan of one learn unit and starts a learn plan session from it. The unit id,
 * type and branding color come from the intent that newIntent builds. LearnPlanViewModel, created
 * for the id and type, pushes LearnPlanViewState values for showState to draw, and it is asked to
 * refresh on every resume. The selector and the notification switch report back to the view model.
 * The start button builds a session from the repository's due question ids and opens QuizActivity
 * with it.
 */
package de.elvetra.ui.learn_plan

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import de.elvetra.R
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.ActivityLearnPlanBinding
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.domain.LearnUnit
import de.elvetra.quiz.QuizActivity
import de.elvetra.ui.BaseActivity
import de.elvetra.ui.learn_plan.info.LPInfoActivity
import de.elvetra.ui.learn_plan.view.LPSelector
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The learn plan of a course: its four learn boxes, the number of due questions to learn now and the daily reminder.
 */
class LearnPlanActivity : BaseActivity() {

    companion object {
        const val EXTRAS_LEARN_UNIT_ID = "extras_learn_unit_id"
        const val EXTRAS_LEARN_UNIT_TYPE = "extras_learn_unit_type"
        const val EXTRAS_BRANDING_COLOR = "extras_branding_color"

        @JvmStatic
        fun newIntent(context: Context, unitId: Long, type: LearnUnit.Type, brandingColor: String?): Intent =
            Intent(context, LearnPlanActivity::class.java)
                .putExtra(EXTRAS_LEARN_UNIT_ID, unitId)
                .putExtra(EXTRAS_LEARN_UNIT_TYPE, type)
                .putExtra(EXTRAS_BRANDING_COLOR, brandingColor)
    }

    private val binding by lazy { ActivityLearnPlanBinding.inflate(layoutInflater) }
    private val repo: QuizRepository by inject()
    private val unitRepo: LearnUnitRepository by inject()

    private var unitId: Long = 0
    private var unitType: LearnUnit.Type = LearnUnit.Type.COURSE
    private var brandingColor: String? = null
    /**
     * The parameters are read only when viewModel is first used, so unitId and unitType must be
     * set from the intent before that. onCreate reads the extras before it observes the view
     * model.
     */
    private val viewModel: LearnPlanViewModel by viewModel { parametersOf(unitId, unitType) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.learn_plan_title)

        unitId = intent.getLongExtra(EXTRAS_LEARN_UNIT_ID, 0)
        // The intent must carry the type as newIntent puts it; the cast accepts no missing extra.
        unitType = intent.getSerializableExtra(EXTRAS_LEARN_UNIT_TYPE) as LearnUnit.Type
        brandingColor = intent.getStringExtra(EXTRAS_BRANDING_COLOR)

        // A branding color must be in a form Color.parseColor reads, such as "#3366FF". Without
        // one, the app's primary color tints the status bar and the selector thumb.
        val color = brandingColor?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.primary)
        window.statusBarColor = color
        binding.questionsCountSelector.setThumbColor(color)

        viewModel.stateChange.observe(this, Observer { state -> showState(state) })

        binding.questionsCountSelector.setOnTickmarkSelectedListener(object : LPSelector.OnTickmarkSelectedListener {
            override fun onTickmarkSelected(position: Int, value: Int) {
                // "all" is stored as 0, so that it takes all questions due on another day too
                viewModel.saveNumQuestionsSelected(binding.questionsCountSelector.values[position])
                // The session size takes the value the selector reports, which can differ from the
                // values entry stored above, as with "all".
                viewModel.updateNumQuestionsInSession(value)
            }
        })
        binding.notificationSwitch.setOnClickListener {
            viewModel.updateNotificationsSetting(binding.notificationSwitch.isChecked)
        }
        // enabled once the due questions are counted
        binding.startButton.isEnabled = false
        binding.startButton.setOnClickListener { startLearnPlan() }
    }

    override fun onResume() {
        super.onResume()
        // The counts are recomputed on each resume, so they are fresh after returning from a
        // session started here.
        viewModel.refresh()
    }

    private fun showState(state: LearnPlanViewState) = with(binding) {
        bar1.progress = state.box1Progress
        bar2.progress = state.box2Progress
        bar3.progress = state.box3Progress
        bar4.progress = state.box4Progress

        totalTimeLabel.text = getString(R.string.learn_plan_total_time, state.timeSpent)
        lastExerciseLabel.text = getString(R.string.learn_plan_last_exercise, state.lastExercise)
        notificationSwitch.isChecked = state.notifications

        // indexOf gives -1 for a stored count that is not a tickmark value. That case, index 0, or
        // a stored count above the due count all select the first tickmark. For example, a stored
        // 20 with only 12 questions due falls back to the first tickmark.
        val selected = questionsCountSelector.values.indexOf(state.numQuestionsSelected)
        questionsCountSelector.setSelectedTickmark(
            if (selected > 0 && state.numQuestionsSelected <= state.numQuestionsDue) selected else 0
        )
        questionsCountSelector.setMaxValue(state.numQuestionsDue)
        // The session size shown never exceeds the due count: 30 chosen with 12 due shows 12 and
        // 12.
        numQuestions.text = getString(
            R.string.learn_plan_num_questions,
            Math.min(state.numQuestionsInSession, state.numQuestionsDue),
            state.numQuestionsDue
        )
        startButton.isEnabled = state.numQuestionsDue > 0
    }

    private fun startLearnPlan() {
        val random = binding.sortingRandomSwitch.isChecked
        // The ids are read on the calling thread before resetLearnPlanDue runs, and they are
        // shuffled here when random sorting is on. The random flag also goes into the session.
        val questionIds = repo.getCurrentLearnPlanQuestionsDueIds(unitId, viewModel.getNumQuestionsInSession())
        val session = LearnSessionFactory(unitRepo).createForLearnPlan(
            unitId,
            if (random) questionIds.shuffled() else questionIds,
            random
        )
        viewModel.resetLearnPlanDue()
        startActivity(QuizActivity.newIntent(this, session, brandingColor))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_learn_plan, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_info -> {
            startActivity(LPInfoActivity.newIntent(this))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
