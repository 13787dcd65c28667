/*
 * Runs learn unit searches typed in the search field and reacts to the list view model's click
 * events. The list fragment is added once in SEARCH mode. A tapped unit opens if it is stored
 * locally. Otherwise it is downloaded, and a password-protected unit first asks for a password. A
 * 401 reply asks for the password again, flagged as wrong.
 */
package de.elvetra.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import de.elvetra.R
import de.elvetra.data.Prefs
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.databinding.SearchActivityBinding
import de.elvetra.dialogs.EnterPasswordDialog
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.AppSections
import de.elvetra.ui.NavigationActivity
import de.elvetra.ui.learn_unit.LearnUnitListFragment
import de.elvetra.ui.learn_unit.LearnUnitListMode
import de.elvetra.ui.learn_unit.LearnUnitListViewModel
import de.elvetra.util.CategoryResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import retrofit2.HttpException

class SearchActivity : NavigationActivity() {

    override val contentView: Int = R.layout.activity_search
    override val section: AppSections = AppSections.SEARCH

    private val binding: SearchActivityBinding by lazy {
        SearchActivityBinding.bind(findViewById(R.id.drawer_layout))
    }

    private val prefs: Prefs by inject()
    private val unitRepo: LearnUnitRepository by inject()
    /**
     * Koin creates it on first access with SEARCH mode and a resolver over the stored category
     * tree. These parameters count only when the view model is created.
     */
    private val listViewModel: LearnUnitListViewModel by viewModel {
        parametersOf(LearnUnitListMode.SEARCH, CategoryResolver(this, prefs.categoryTree))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on a fresh start, because after a restore the fragment manager brings back the
        // existing fragment, and adding another would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, LearnUnitListFragment.newInstance(LearnUnitListMode.SEARCH))
                .commit()
        }

        binding.searchEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listViewModel.searchLearnUnits(view.text.toString())
                // After each search, the field loses focus and the keyboard closes.
                clearSearchEditFocus()
                true
            } else {
                false
            }
        }

        // A tap on the state text calls retry on the view model, whatever the text shows.
        listViewModel.stateTextClicked.observe(this, Observer { listViewModel.retry() })
        listViewModel.contentFrameClicked.observe(this, Observer { clearSearchEditFocus() })
        listViewModel.learnUnitClicked.observe(this, Observer { (unit, position) ->
            when {
                listViewModel.isInLocalStorage(unit) -> openLearnUnitPage(unit)
                // The order matters: a stored unit opens even if it is protected, and only units
                // that are not stored ask for a password.
                unit.passwordProtected -> askForPassword(unit, position, false)
                else -> download(unit, position, null)
            }
        })
    }

    private fun askForPassword(unit: LearnUnit, position: Int, wrongPassword: Boolean) {
        // The confirm callback starts the download with the entered password, and cancelling does
        // nothing.
        EnterPasswordDialog().show(this, getString(R.string.password_protected), { download(unit, position, it) }, {}, wrongPassword)
    }

    private fun download(unit: LearnUnit, position: Int, password: String?) {
        // Marks the row as downloading. Both the success and the error path below clear the mark.
        listViewModel.onLearnUnitDownloadStarted(position)
        // valueOf throws for a type string that matches no constant. The download runs on the io
        // scheduler, and its result is handled on the main thread.
        when (LearnUnit.Type.valueOf(unit.type.uppercase())) {
            LearnUnit.Type.COURSE -> unitRepo.downloadCourse(unit.id, password)
            LearnUnit.Type.BOOK -> unitRepo.downloadBook(unit.id, password)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listViewModel.onLearnUnitDownloadFinished(position)
            }, { error ->
                listViewModel.onLearnUnitDownloadFinished(position)
                // An HTTP 401 is taken as a wrong password and reopens the dialog. Any other
                // failure, including errors that are not HTTP errors, shows the no-connection
                // message.
                if (error is HttpException && error.code() == 401) {
                    askForPassword(unit, position, true)
                } else {
                    Snackbar.make(binding.root, R.string.connection_no_internet, Snackbar.LENGTH_SHORT).show()
                }
            })
    }

    override fun onNavigationOpened() {
        clearSearchEditFocus()
    }

    private fun clearSearchEditFocus() {
        binding.searchEdit.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }
}
