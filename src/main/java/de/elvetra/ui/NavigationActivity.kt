/*
 * Serves as the base for screens with a navigation drawer: each subclass supplies its section and
 * layout. onCreate sets that layout, finds the toolbar, drawer and navigation view by fixed ids,
 * and hooks up the drawer toggle. Tapping a drawer item closes the drawer, maps the item id
 * through AppSections.forId and starts the matching screen, email app or browser. onResume checks
 * the current section's entry again. onNavigationOpened is the subclass hook that runs when the
 * drawer opens.
 */
package de.elvetra.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import de.elvetra.R
import de.elvetra.domain.LearnUnit
import de.elvetra.tracking.Tracker
import de.elvetra.ui.AppSections.*
import de.elvetra.ui.home.HomeActivity
import de.elvetra.ui.jobmarket.ActivityJobMarket
import de.elvetra.ui.learn_unit.overview.LearnUnitActivity
import de.elvetra.ui.scanner.ScannerActivity
import de.elvetra.ui.search.SearchActivity
import de.elvetra.ui.settings.SettingsActivity
import de.elvetra.ui.updates.UpdatesActivity
import java.util.Locale
import org.koin.android.ext.android.getKoin

abstract class NavigationActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var toolbar: Toolbar
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    /**
     * The tracker is resolved from the Koin root scope only on first use, which is when the career
     * portal is opened.
     */
    private val tracker: Tracker by lazy { getKoin().rootScope.get() }

    abstract val section: AppSections
    @get:LayoutRes
    abstract val contentView: Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain the ids navigation, drawer_layout and toolbar, or the lookups
        // below fail.
        setContentView(contentView)
        navigationView = findViewById(R.id.navigation)
        drawerLayout = findViewById(R.id.drawer_layout)
        toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        navigationView.setNavigationItemSelectedListener(this)
        // This runs last because the toggle needs drawerLayout assigned and the support action bar
        // already set.
        setupDrawerToggle()
    }

    override fun onResume() {
        super.onResume()
        // The section is marked again on every resume, so the checked entry matches this screen
        // after another item was tapped and the user came back.
        selectSection()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button opens the drawer directly, so onNavigationOpened runs here and runs a
        // second time from the toggle listener once the drawer has opened.
        return if (item.itemId == android.R.id.home) {
            onNavigationOpened()
            drawerLayout.openDrawer(GravityCompat.START)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem ): Boolean {
        // The drawer closes for every item, including ids that map to NONE and start nothing.
        drawerLayout.closeDrawers()
        val appSection = AppSections.forId(item.itemId)
        when (appSection) {
            HOME -> openHome()
            SEARCH -> openSearch()
            SCANNER -> openScanner()
            PIN_INPUT -> openPinInput()
            CAREER_PORTAL -> openCareerPortal()
            SETTINGS -> openSettings()
            INFO -> openInfo()
            CONTACT -> sendEmail()
            TERMS -> openTerms()
            PRIVACY -> openPrivacyDisclosure()
            else -> {}
        }
        // Returning true lets the navigation view show the tapped item as checked until
        // selectSection runs again.
        return true
    }

    abstract fun onNavigationOpened();

    /**
     * A subclass can replace this toggle. syncState aligns the toolbar indicator with the drawer's
     * current open or closed state.
     */
    protected open fun setupDrawerToggle() {
        val drawerToggle = object : ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                onNavigationOpened()
            }
        }
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
    }

    protected fun openHome() = startActivity(HomeActivity.newIntent(this))

    protected fun openSearch() = startActivity(SearchActivity.newIntent(this))

    protected fun openScanner() = startActivity(ScannerActivity.newIntent(this))

    protected fun openPinInput() = startActivity(PinActivity.newIntent(this))

    protected fun openCareerPortal() {
        tracker.trackJobOfferSearch()
        startActivity(Intent(this, ActivityJobMarket::class.java))
    }

    fun openLearnUnitPage(unit: LearnUnit) {
        // unit.type is upper-cased with the default locale to match a LearnUnit.Type constant
        // name, and valueOf throws IllegalArgumentException when no constant matches.
        startActivity(LearnUnitActivity.newIntent(this, unit.id, LearnUnit.Type.valueOf(unit.type.uppercase(Locale.getDefault()))))
    }

    protected fun openSettings() = startActivity(SettingsActivity.newIntent(this))

    protected fun openInfo() = startActivity(ActivityInfo.newIntent(this))

    protected fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "text/html"
        // The subject, formatted with the app name, is sent both in the mailto query and as
        // EXTRA_SUBJECT.
        intent.setData(Uri.parse("mailto:${getString(R.string.email_contact)}?subject=${getString(R.string.email_contact_subject, getString(R.string.app_name))}"))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_contact_subject, getString(R.string.app_name)))
        // If no app handles the mailto link, the exception is shown as a toast.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.email_chooser_error), Toast.LENGTH_SHORT).show()
        }
    }

    protected fun openTerms() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_agb)))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.error_no_browser, Toast.LENGTH_SHORT).show()
        }
    }

    protected fun openPrivacyDisclosure() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_privacy_disclosure))))

    }

    fun selectSection() {
        // only the main sections are highlighted in the drawer
        if(setOf(HOME, SEARCH, SCANNER, PIN_INPUT, CAREER_PORTAL).contains(section)) {
            navigationView.setCheckedItem(section.id)
        } else {
            navigationView.setCheckedItem(NONE.id)
        }
    }

    @Suppress("unused")
    private fun askToUpdate() {
        startActivity(UpdatesActivity.newIntent(this, UpdatesActivity.Mode.DEPRECATED))
        finish()
    }
}
