/*
 * Runs the home screen. It places a learn-unit list fragment in the content frame and passes the
 * events from LearnUnitListViewModel (state-text taps, unit clicks, content taps, selection
 * counts) to the search view, a floating action menu and a contextual action mode. The isFABOpen
 * flag, the searchView reference and actionMode are shared state that the listeners, menu
 * callbacks and lifecycle methods read and change. onCreate adds the fragment only on a fresh
 * start. onResume refreshes settings, reloads the list and registers a local receiver that onPause
 * unregisters again. Learn-plan mode is read from prefs at start and written back each time the
 * menu toggles it.
 */
package de.elvetra.ui.home

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.snackbar.Snackbar

import de.elvetra.R
import de.elvetra.backend.QuizServiceClient
import de.elvetra.billing.BillingHandler
import de.elvetra.data.Prefs
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.databinding.HomeActivityBinding
import de.elvetra.tracking.Tracker
import de.elvetra.ui.AppSections
import de.elvetra.ui.NavigationActivity
import de.elvetra.ui.learn_unit.LearnUnitListFragment
import de.elvetra.ui.learn_unit.LearnUnitListMode
import de.elvetra.ui.learn_unit.LearnUnitListViewModel
import de.elvetra.ui.onboarding.OnboardingActivity
import de.elvetra.util.CategoryResolver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class HomeActivity : NavigationActivity() {

    override val contentView: Int = R.layout.activity_home
    override val section: AppSections = AppSections.HOME

    /**
     * Binds to the view found by R.id.drawer_layout, so the first access must come after that view
     * exists; onCreate first touches it after super.onCreate.
     */
    private val binding: HomeActivityBinding by lazy {
        HomeActivityBinding.bind(findViewById(R.id.drawer_layout))
    }

    internal val billingHanlder: BillingHandler by inject()
    private val quizClient: QuizServiceClient by inject()
    internal val prefs: Prefs by inject()
    private val tracker: Tracker by inject()

    internal val unitRepo: LearnUnitRepository by inject()
    /**
     * The view model gets HOME mode and a CategoryResolver built from prefs.categoryTree as it
     * stands when the view model is first created.
     */
    private val listViewModel: LearnUnitListViewModel by viewModel {
        parametersOf(LearnUnitListMode.HOME, CategoryResolver(this, prefs.categoryTree))
    }

    /**
     * True from openFABMenu until closeFABMenu; the close animation's end listener checks it to
     * decide whether to hide the rows.
     */
    private var isFABOpen: Boolean = false

    private var searchView: SearchView? = null

    /**
     * Non-null only while the contextual bar is shown; toggleEditMode uses it to choose between
     * starting the bar and retitling it.
     */
    private var actionMode: ActionMode? = null

    private var learnPlanMode = false
    private val learnPlanDueReceiver = LearnPlanDueReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is cleared before the launch, so onboarding opens only once.
        if (prefs.showOnboarding) {
            prefs.showOnboarding = false
            startActivity(OnboardingActivity.newIntent(this))
        }

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would duplicate it; the intro animation and the snackbar also run only on a fresh start.
        if (savedInstanceState == null) {
            val fragment = LearnUnitListFragment.newInstance(LearnUnitListMode.HOME)
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, fragment)
                .commit()

            //Fab start animation
            val anim = SpringAnimation(binding.fab, DynamicAnimation.TRANSLATION_X, 0f).apply {
                // Starting one screen width to the left puts the FAB off-screen, and the spring
                // pulls it to translation 0.
                setStartValue(-resources.displayMetrics.widthPixels.toFloat())

                spring.stiffness = SpringForce.STIFFNESS_LOW
                // Low stiffness with damping 0.2 lets the FAB overshoot and bounce a few times
                // before it settles.
                spring.dampingRatio = 0.2f

                // Converts 10 dp to pixels; at a density of 3 this gives 30 px/s.
                setStartVelocity(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    10f, resources.displayMetrics))
            }
            binding.root.postDelayed({anim.start()}, 500)

            // Comparing with true treats a missing extra (null) as false.
            if (intent.extras?.get(EXTRAS_KICKED_FROM_LIVE_QUIZ) == true)
                Snackbar.make(binding.coordinator, R.string.live_kicked_from_quiz, Snackbar.LENGTH_SHORT).show()
        }

        learnPlanMode = prefs.lpMode
        listViewModel.learnPlanMode(learnPlanMode)

        listViewModel.stateTextClicked.observe(this, Observer { openSearch() })
        listViewModel.learnUnitClicked.observe(this, Observer { openLearnUnitPage(it.first) })
        // Tapping the content area drops search focus and folds the FAB menu away.
        listViewModel.contentFrameClicked.observe(this, Observer {
            clearSearchViewFocus()
            if (isFABOpen) closeFABMenu()
        })
        // The LiveData carries the number of selected items, which drives the contextual bar.
        listViewModel.actionMode.observe(this, Observer { selectedCount -> toggleEditMode(selectedCount) })

        binding.fab.setOnClickListener {
            if (isFABOpen) {
                closeFABMenu()
            } else {
                openFABMenu()
            }
        }

        // The label and the mini FAB of each menu row share one handler, which closes the menu
        // before opening its target.
        val scannerClicker = { _: View ->
            closeFABMenu()
            openScanner()
        }
        binding.scannerLabel.setOnClickListener(scannerClicker)
        binding.scannerFab.setOnClickListener(scannerClicker)

        val pinClicker = { _: View ->
            closeFABMenu()
            openPinInput()
        }
        binding.pinLabel.setOnClickListener(pinClicker)
        binding.pinFab.setOnClickListener(pinClicker)

        val searchClicker = { _: View ->
            closeFABMenu()
            openSearch()
        }
        binding.searchLabel.setOnClickListener(searchClicker)
        binding.searchFab.setOnClickListener(searchClicker)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Repeats only the snackbar check for an instance that receives a new intent instead of
        // being created.
        if (intent?.extras?.get(EXTRAS_KICKED_FROM_LIVE_QUIZ) == true)
            Snackbar.make(binding.coordinator, R.string.live_kicked_from_quiz, Snackbar.LENGTH_SHORT).show()
    }

    private fun openFABMenu() {
        isFABOpen = true

        binding.apply {
            // Make all visible before the animated entry
            scanner.visibility = View.VISIBLE
            pin.visibility = View.VISIBLE
            search.visibility = View.VISIBLE

            fabText.animate().alpha(0f)
            scannerLabel.animate().alpha(1f)
            pinLabel.animate().alpha(1f)
            searchLabel.animate().alpha(1f)

            // Negative translationY moves each row upward by its own dimension, so the three rows
            // stack above the FAB.
            scanner.animate().translationY(-resources.getDimension(R.dimen.fab_scanner_v_offset))
            pin.animate().translationY(-resources.getDimension(R.dimen.fab_pin_v_offset))
            search.animate().translationY(-resources.getDimension(R.dimen.fab_search_v_offset))

            scannerFab.animate().alpha(1f)
            pinFab.animate().alpha(1f)
            searchFab.animate().alpha(1f)
        }
    }

    private fun closeFABMenu() {
        // Cleared before the animations start, so the end listener sees the closed state.
        isFABOpen = false

        binding.apply {
            fabText.animate().alpha(1f)
            scannerLabel.animate().alpha(0f)
            pinLabel.animate().alpha(0f)
            searchLabel.animate().alpha(0f)
            scannerFab.animate().alpha(0f)
            pinFab.animate().alpha(0f)
            searchFab.animate().alpha(0f)

            scanner.animate().translationY(0f)
            pin.animate().translationY(0f)
            // A ViewPropertyAnimator keeps this listener for later animations of the search row
            // too, such as the one openFABMenu starts; the isFABOpen check keeps the rows visible
            // when the menu was reopened before the end.
            search.animate().translationY(0f).setListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (!isFABOpen) {
                        binding.scanner.visibility = View.GONE
                        binding.pin.visibility = View.GONE
                        binding.search.visibility = View.GONE
                    }

                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)

        // The cast is nullable, so a missing action view leaves searchView null and every later
        // use is skipped.
        searchView = menu.findItem(R.id.action_search).actionView as SearchView?
        searchView?.queryHint = getString(R.string.home_filter)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                clearSearchViewFocus()
                listViewModel.filterLearnUnits(query)
                return true
            }

            // Filters only at zero or at two or more characters: typing "a" does nothing, "ab"
            // filters, and clearing back to "" resets the list. A submit filters at any length.
            override fun onQueryTextChange(newText: String?): Boolean {
                val length = newText?.length ?: 0
                if (length == 0 || length >= 2) listViewModel.filterLearnUnits(newText)
                return true
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Keeps the checkable item in step with learnPlanMode whenever the menu is prepared.
        menu.findItem(R.id.action_learn_plan).isChecked = learnPlanMode
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        prefs.fetchFirebaseRemoteConfig()
        // 24*60*60*1000 = 86,400,000 ms. The categories are fetched again once the last update is
        // older than one day. The result is stored on the main thread, and errors are only logged.
        if (System.currentTimeMillis() - prefs.lastCategoryTreeUpdate > 24 * 60 * 60 * 1000L)
            quizClient.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ prefs.categoryTree = it}, { Timber.d(it) })

        lifecycleScope.launch(block = HomeActivityOnResumeClosure3(this))
        // Launched only while the announcement has not yet been marked as shown.
        if (!prefs.announcementShown) lifecycleScope.launch(block = HomeActivityOnResumeClosure4(this))

        listViewModel.reload()

        // Registered in onResume and unregistered in onPause, so due broadcasts reload the list
        // only while the screen is in front; the two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            learnPlanDueReceiver,
            IntentFilter(ACTION_LEARN_PLAN_DUE)
        )
    }

    override fun onPause() {
        super.onPause()
        // Closing the menu here means the screen never comes back with it open.
        closeFABMenu()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(learnPlanDueReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_contact -> sendEmail()
            R.id.action_info -> openInfo()
            R.id.action_settings -> openSettings()
            R.id.action_learn_plan -> {
                // Flips the mode, updates the check mark and the view model, persists the mode for
                // the next start and reports it to the tracker.
                learnPlanMode = !learnPlanMode
                item.isChecked = learnPlanMode
                listViewModel.learnPlanMode(learnPlanMode)
                prefs.lpMode = learnPlanMode
                tracker.trackLearnPlanDisplay(learnPlanMode)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A count above zero starts the bar or retitles it, and zero ends it. For example 1 starts a
     * bar titled for 1, a later 3 only changes the title, and 0 finishes it. onPrepareActionMode
     * captures the count at start, so later counts go through the else branch.
     */
    private fun toggleEditMode(selectedItems: Int) {
        if (selectedItems > 0) {
            if (actionMode == null) {
                this.actionMode = startSupportActionMode(object : ActionMode.Callback {
                    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                        menuInflater.inflate(R.menu.menu_home_edit, menu)
                        return true
                    }

                    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                        mode.title = getString(R.string.item_action_title, selectedItems)
                        return true
                    }

                    override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
                        return when (menuItem.itemId) {
                            R.id.action_delete -> {
                                listViewModel.onDelete()
                                true
                            }
                            R.id.action_refresh -> {
                                listViewModel.onRefresh()
                                true
                            }
                            else -> false
                        }
                    }

                    // Runs when the bar closes by other means, such as the back button. Passing
                    // false avoids finishing a mode that is already being destroyed, while the
                    // selection count in the view model is still reset.
                    override fun onDestroyActionMode(mode: ActionMode) {
                        stopEditMode(false)
                    }
                })
            } else {
                actionMode?.title = getString(R.string.item_action_title, selectedItems)
            }
        } else {
            stopEditMode(true)
        }
    }

    /**
     * finish is true only for the path where the count dropped to zero and the bar is still open.
     */
    private fun stopEditMode(finish: Boolean) {
        actionMode?.let {
            if (finish) it.finish()

            listViewModel.toggleActionMode(0)
        }

        actionMode = null
    }

    override fun onNavigationOpened() {
        clearSearchViewFocus()
    }

    private fun clearSearchViewFocus() {
        val query = searchView?.query
        // An empty query collapses the search view. A non-empty one keeps its text, so the filter
        // stays, but drops focus and hides the keyboard.
        if (query.isNullOrEmpty()) {
            searchView?.onActionViewCollapsed()
        } else {
            searchView?.clearFocus()
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        searchView?.let { searchView ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the search view's window token; flag 0 requests no special hiding behaviour.
            imm.hideSoftInputFromWindow(searchView.windowToken, 0)
        }
    }

    /**
     * Being an inner class lets it reach listViewModel; it reloads only for the learn-plan-due
     * action.
     */
    inner class LearnPlanDueReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_LEARN_PLAN_DUE) listViewModel.reload()
        }
    }

    companion object {

        private const val EXTRAS_KICKED_FROM_LIVE_QUIZ = "extras_kicked_from_live_quiz"

        /**
         * Public so that other code can send this action through LocalBroadcastManager to this
         * receiver.
         */
        const val ACTION_LEARN_PLAN_DUE = "action_learn_plan_due"

        @JvmStatic
        fun newIntent(context: Context, kickedFromLiveQuiz: Boolean = false): Intent {
            // CLEAR_TOP removes activities stacked above an existing home instance.
            // kickedFromLiveQuiz defaults to false, which shows no snackbar.
            return Intent(context, HomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRAS_KICKED_FROM_LIVE_QUIZ, kickedFromLiveQuiz)
        }
    }
}
