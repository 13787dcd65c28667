/*
 * Sets up a learn session before a quiz starts. It reads the learn unit id, type and optional
 * branding color from the launch intent, then builds a view model keyed on that id and type. It
 * shows a configuration fragment first and pushes a quiz selection fragment onto the back stack
 * when the view model's state asks for it. Its own state field records which screen is shown, so
 * repeated emissions don't stack fragments. A session emitted by the view model opens the quiz
 * screen, and the configuration is saved whenever the activity pauses.
 */
package de.elvetra.ui.learn_session

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import de.elvetra.R
import de.elvetra.databinding.ActivityLearnSessionBinding
import de.elvetra.domain.LearnUnit
import de.elvetra.quiz.QuizActivity
import de.elvetra.ui.BaseActivity
import de.elvetra.util.hexColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LearnSessionActivity : BaseActivity() {

    companion object {
        const val EXTRAS_LEARN_UNIT_ID = "extras_learn_unit_id"
        const val EXTRAS_LEARN_UNIT_TYPE = "extras_learn_unit_type"
        const val EXTRAS_BRANDING_COLOR = "extras_branding_color"
        const val STATE_STATE = "state"

        /**
         * Branding color is an optional color string that onCreate passes to Color.parseColor;
         * null falls back to the app's primary color.
         */
        @JvmStatic
        fun newIntent(context: Context,
                      learnUnitId: Long,
                      learnUnitType: LearnUnit.Type,
                      brandingColor: String? = null): Intent {
            return Intent(context, LearnSessionActivity::class.java)
                    .putExtra(EXTRAS_LEARN_UNIT_ID, learnUnitId)
                    .putExtra(EXTRAS_LEARN_UNIT_TYPE, learnUnitType)
                    .putExtra(EXTRAS_BRANDING_COLOR, brandingColor)
        }
    }

    private val binding by lazy { ActivityLearnSessionBinding.inflate(layoutInflater) }

    private var learnUnitId: Long = 0
    private var learnUnitType: LearnUnit.Type = LearnUnit.Type.COURSE
    /**
     * The delegate is lazy, so the parameters are read on first access; that access must come
     * after onCreate has filled learnUnitId and learnUnitType from the extras.
     */
    private val viewModel: LearnSessionViewModel by viewModel { parametersOf(learnUnitId, learnUnitType) }

    private var state = LearnSessionState.CONFIGURATION
    private var brandingColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        intent.extras?.run {
            learnUnitId = this[EXTRAS_LEARN_UNIT_ID] as Long
            learnUnitType = this[EXTRAS_LEARN_UNIT_TYPE] as LearnUnit.Type
            // A color string such as "#FF0000" is parsed to an int here; a missing extra falls
            // back to R.color.primary.
            brandingColor = this[EXTRAS_BRANDING_COLOR]?.let {
                Color.parseColor(it as String)
            } ?: ContextCompat.getColor(this@LearnSessionActivity, R.color.primary)
        }

        // On recreation the fragment manager restores the shown fragments itself, so only the
        // saved screen state is read back.
        if (savedInstanceState == null) {
            // We haven't had a screen orientation change and changing the start screen to configuration
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, ConfigurationsFragment.newInstance(brandingColor.hexColor()))
                .commit()
        } else {
            state = savedInstanceState[STATE_STATE] as LearnSessionState
        }

        setBrandingColor(brandingColor)

        // The comparison with the local state field keeps each screen change from running more
        // than once per transition.
        viewModel.stateObservable.observe(this, { viewState ->
            when (viewState.state) {
                LearnSessionState.CONFIGURATION -> {
                    // Popping the back stack removes the quiz selection fragment added below and
                    // shows the configuration fragment again.
                    if (state == LearnSessionState.QUIZ_SELECTION) {
                        supportFragmentManager.popBackStack()
                        supportActionBar?.setTitle(getString(R.string.learn_session_configuration_title))
                    }
                    state = LearnSessionState.CONFIGURATION
                }
                LearnSessionState.QUIZ_SELECTION -> {
                    if (state != viewState.state) {
                        state = LearnSessionState.QUIZ_SELECTION

                        // An existing fragment with the tag is reused before a new one is made,
                        // and adding to the back stack lets popBackStack return to configuration.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame,
                                supportFragmentManager.findFragmentByTag("quiz_selection")
                                    ?: QuizSelectionFragment.newInstance(brandingColor.hexColor()),
                                "quiz_selection"
                            )
                            .addToBackStack(null)
                            .commit()
                        supportActionBar?.setTitle(getString(R.string.learn_session_quiz_selection_title))
                    }
                }
                else -> {
                }
            }
        })

        // The event fires once per started session, so observers that attach again don't relaunch
        // the quiz.
        viewModel.learnSessionStart.observe(this, { learnSession ->
            startActivity(QuizActivity.newIntent(this, learnSession, brandingColor.hexColor()))
        })
    }

    private fun setBrandingColor(color: Int) {
        binding.run {
            window.statusBarColor = color
        }
    }

    override fun onPause() {
        super.onPause()

        viewModel.saveLearnSessionConfig()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // While quiz selection is shown, Up returns to configuration through the view
                // model, whose state change makes the observer pop the fragment.
                if (viewModel.state.state == LearnSessionState.QUIZ_SELECTION) {
                    viewModel.stopQuizSelection()
                } else {
                    finish()
                }
                return true
            }
            R.id.action_search -> {
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs the same state check as the Up button, after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (viewModel.state.state == LearnSessionState.QUIZ_SELECTION) {
            viewModel.stopQuizSelection()
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The shown screen is stored so the restored activity's observer compares against the
        // fragment that is actually on screen.
        outState.putSerializable(STATE_STATE, this.state)
    }
}
