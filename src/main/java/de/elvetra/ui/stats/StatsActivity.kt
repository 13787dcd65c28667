/*
 * Shows the results screen after a learn unit, quiz or learn session, configured entirely from
 * intent extras built by the three companion factories. onCreate reads those extras, tints the
 * status bar and builds a StatsViewModel from them plus the injected repositories. The view model
 * decides when to ask for a store review by emitting on triggerRateFlow. The visit start time
 * lives in duration and survives configuration changes through saved state, and both the up button
 * and back press report elapsed seconds to the tracker before returning to the learn unit page.
 */
package de.elvetra.ui.stats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.play.core.review.ReviewManagerFactory
import de.elvetra.R
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.data.structures.LearnUnitStats
import de.elvetra.databinding.ActivityStatsBinding
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnUnit
import de.elvetra.quiz.QuizActivity
import de.elvetra.tracking.Tracker
import de.elvetra.ui.BaseActivity
import de.elvetra.ui.learn_unit.overview.LearnUnitActivity
import org.koin.android.ext.android.inject

class StatsActivity : BaseActivity() {

    private val binding by lazy { ActivityStatsBinding.inflate(layoutInflater) }
    private lateinit var viewModel: StatsViewModel
    private val repo by inject<QuizRepository>()
    private val unitRepo by inject<LearnUnitRepository>()
    private val tracker by inject<Tracker>()

    /**
     * Holds the wall-clock start of the visit in milliseconds, not a length; the elapsed time is
     * only computed when the screen is closed.
     */
    private var duration: Long = 0L

    companion object {

        const val EXTRAS_MODE = "extras_mode"
        const val EXTRAS_LEARN_UNIT_ID = "extras_learn_unit_id"
        const val EXTRAS_LEARN_UNIT_TYPE = "extras_learn_unit_type"
        const val EXTRAS_QUIZ_ID = "extras_quiz_id"
        const val EXTRAS_LEARN_SESSION = "extras_learn_session"
        const val EXTRAS_LEARN_UNIT_STATS_INITIAL = "extras_learn_unit_stats_initial"
        const val EXTRAS_BRANDING_COLOR = "extras_branding_color"

        private const val STATE_DURATION = "state_duration"

        /**
         * LEARN_UNIT mode puts no session or quiz id, so onCreate reads both of those extras as
         * null.
         */
        fun newIntentForLearnUnit(
                context: Context,
                unitId: Long,
                unitType: LearnUnit.Type,
                unitStats: LearnUnitStats,
                brandingColor: String? = null
        ): Intent {
            return Intent(context, StatsActivity::class.java)
                    .putExtra(EXTRAS_MODE, StatsMode.LEARN_UNIT)
                    .putExtra(EXTRAS_LEARN_UNIT_ID, unitId)
                    .putExtra(EXTRAS_LEARN_UNIT_TYPE, unitType)
                    .putExtra(EXTRAS_LEARN_UNIT_STATS_INITIAL, unitStats)
                    .putExtra(QuizActivity.EXTRAS_BRANDING_COLOR, brandingColor)
        }

        /**
         * Unit id and type come from the session configuration rather than separate arguments, so
         * they always match the session passed along.
         */
        fun newIntentForQuiz(
                context: Context,
                unitStats: LearnUnitStats,
                learnSession: LearnSession,
                quizId: Long,
                brandingColor: String? = null
        ): Intent {
            return Intent(context, StatsActivity::class.java)
                    .putExtra(EXTRAS_MODE, StatsMode.QUIZ)
                    .putExtra(EXTRAS_LEARN_UNIT_ID, learnSession.configuration.unitId)
                    .putExtra(EXTRAS_LEARN_UNIT_TYPE, learnSession.configuration.unitType)
                    .putExtra(EXTRAS_QUIZ_ID, quizId)
                    .putExtra(EXTRAS_LEARN_SESSION, learnSession)
                    .putExtra(EXTRAS_LEARN_UNIT_STATS_INITIAL, unitStats)
                    .putExtra(QuizActivity.EXTRAS_BRANDING_COLOR, brandingColor)
        }

        /**
         * Same extras as the quiz intent except the quiz id, which onCreate then reads as null.
         */
        fun newIntentForLearnSession(
                context: Context,
                unitStats: LearnUnitStats,
                learnSession: LearnSession,
                brandingColor: String? = null
        ): Intent {
            return Intent(context, StatsActivity::class.java)
                    .putExtra(EXTRAS_MODE, StatsMode.LEARN_SESSION)
                    .putExtra(EXTRAS_LEARN_UNIT_ID, learnSession.configuration.unitId)
                    .putExtra(EXTRAS_LEARN_UNIT_TYPE, learnSession.configuration.unitType)
                    .putExtra(EXTRAS_LEARN_SESSION, learnSession)
                    .putExtra(EXTRAS_LEARN_UNIT_STATS_INITIAL, unitStats)
                    .putExtra(QuizActivity.EXTRAS_BRANDING_COLOR, brandingColor)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no extras at all the activity finishes instead of building a view model.
        intent.extras?.run {

            // Mode, unit id, type and initial stats are cast as non-null because every factory
            // puts them; an intent built elsewhere without them throws here.
            val mode = get(EXTRAS_MODE) as StatsMode
            val learnUnitId = get(EXTRAS_LEARN_UNIT_ID) as Long
            val unitType = get(EXTRAS_LEARN_UNIT_TYPE) as LearnUnit.Type
            val unitStats = get(EXTRAS_LEARN_UNIT_STATS_INITIAL) as LearnUnitStats
            val quizId = get(EXTRAS_QUIZ_ID) as Long?
            val learnSession = get(EXTRAS_LEARN_SESSION) as LearnSession?
            val brandingColor = get(EXTRAS_BRANDING_COLOR) as String?

            if (brandingColor != null) {
                // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for a string it cannot read.
                val brandingColorInt = android.graphics.Color.parseColor(brandingColor)
                setBrandingColor(brandingColorInt)
            } else {
                setBrandingColor(ContextCompat.getColor(this@StatsActivity, R.color.primary))
            }

            // The factory is only used when this activity has no view model yet; after a rotation
            // the existing instance is returned with its state, and the freshly read extras are
            // not applied.
            viewModel = ViewModelProviders.of(
                    this@StatsActivity,
                    StatsViewModel.Factory(
                            mode, learnUnitId, unitType, unitStats, quizId, learnSession, repo, unitRepo
                    )
            )[StatsViewModel::class.java]

        } ?: finish()

        // Start time of the visit, kept across configuration changes
        duration = if (savedInstanceState != null) savedInstanceState.get(STATE_DURATION) as Long else System.currentTimeMillis()

        // The observer is tied to this activity's lifecycle, so a review prompt is only started
        // while the screen is active.
        viewModel.triggerRateFlow.observe(this) {
            startRateFlow()
        }

    }

    private fun setBrandingColor(color: Int) = with(binding) {
        window.statusBarColor = color
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Integer division truncates to whole seconds: a start of 1,000,000 ms and a current
            // time of 1,095,400 ms give 95.
            tracker.trackStatsClose((System.currentTimeMillis()-duration)/1000)
            openLeanUnitPage()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * CLEAR_TOP removes any activities above an existing LearnUnitActivity in the task, so
     * returning does not stack a new copy over old screens.
     */
    private fun openLeanUnitPage() {
        startActivity(
                LearnUnitActivity.newIntent(
                        this,
                        viewModel.unitId,
                        viewModel.unitType
                )
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Same tracking and navigation as the toolbar up button, so both exits report the visit
        // length.
        tracker.trackStatsClose((System.currentTimeMillis()-duration)/1000)
        openLeanUnitPage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in onCreate so the measured visit spans rotations instead of restarting.
        outState.putLong(STATE_DURATION, duration)
    }

    private fun startRateFlow() {
        val manager = ReviewManagerFactory.create(this@StatsActivity)
        // The request runs asynchronously; the review flow is only launched when it succeeds, a
        // failed request is silently skipped, and the launch result is ignored.
        val requestFlow = manager.requestReviewFlow()
        requestFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(this@StatsActivity, reviewInfo)
                flow.addOnCompleteListener { _ -> }
            }
        }
    }


}
