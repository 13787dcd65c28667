/*
 * Shows one company's profile screen. onCreate reads the company id from the launching intent,
 * then either redraws a company restored from saved state or calls loadCompanyData, which fetches
 * the company from adClient off the main thread. The screen is always in one of three states, set
 * by showLoading, showCompanyData or showError, and each of them toggles the placeholder, the
 * content and the swipe-refresh control. The fetched company is kept in a field so that
 * onSaveInstanceState can hand it back after recreation without a new request.
 */
package de.elvetra.ui.jobmarket

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import de.elvetra.backend.QuizAdServiceClient
import de.elvetra.databinding.ActivityCompanyDetailsBinding
import de.elvetra.domain.Company
import de.elvetra.tracking.Tracker
import de.elvetra.ui.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject

class ActivityCompanyDetails : BaseActivity() {

    /**
     * The last company that loaded successfully; it is null until the first fetch succeeds and is
     * written into the instance state bundle.
     */
    private var company: Company? = null

    private var companyId: Long = 0

    private val binding by lazy { ActivityCompanyDetailsBinding.inflate(layoutInflater) }

    private val adClient: QuizAdServiceClient by inject()

    private val tracker: Tracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Use the Toolbar defined in the layout as the ActionBar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Falls back to -1 when the intent carries no id; that value is still used for the
        // request.
        companyId = intent.getLongExtra(EXTRA_COMPANY_ID, -1L)
        if (savedInstanceState != null) {
            // Restore last state
            company = savedInstanceState.getSerializable(STATE_COMPANY) as Company?
        } else {
            // Tracked only on a fresh start, so recreating the screen after a rotation does not
            // count a second profile view.
            tracker.trackJobOfferCompanyProfile(companyId)
        }
        binding.description.setBackgroundColor(Color.TRANSPARENT)
        binding.swiperefresh.setOnRefreshListener { loadCompanyData() }
        // If we have a company loaded already, set up the UI, else load it initially
        if (company == null) loadCompanyData() else showCompanyData(company!!)
    }

    private fun loadCompanyData() {
        showLoading()

        adClient.getCompany(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ company ->
                    this.company = company
                    showCompanyData(company)
                }, { showError() })
    }

    private fun showCompanyData(company: Company) {
        binding.swiperefresh.isRefreshing = false
        // Pull-to-refresh is switched off once data is shown, so it is usable only in the loading
        // and error states, where showLoading and showError enable it.
        binding.swiperefresh.isEnabled = false
        binding.statePlaceholder.visibility = View.GONE
        binding.content.visibility = View.VISIBLE

        binding.companyLabel.text = company.name
        // Puts the street address on the first line, then the zip code and city on the second,
        // joined by a comma.
        val address = String.format("%1\$s\n%2\$s, %3\$s", company.address, company.zipCode, company.city)
        binding.addressLabel.text = address

        binding.phoneIcon.visibility = View.GONE
        binding.phoneLabel.visibility = View.GONE

        binding.linkLabel.text = company.weblink
        // A null profile is loaded as an empty HTML page.
        binding.description.loadData(company.profile ?: "", "text/html; charset=UTF-8", null)
    }

    private fun showLoading() {
        binding.swiperefresh.isRefreshing = true
        binding.swiperefresh.isEnabled = true
        binding.statePlaceholder.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showError() {
        binding.swiperefresh.isRefreshing = false
        binding.swiperefresh.isEnabled = true
        binding.statePlaceholder.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The company may still be null if no load has succeeded yet; onCreate then starts a fresh
        // load after recreation.
        outState.putSerializable(STATE_COMPANY, company)
    }

    companion object {

        const val EXTRA_COMPANY_ID = "extra_company_id"
        private const val STATE_COMPANY = "state_company"

        fun start(context: Context, companyId: Long?) {
            val starter = Intent(context, ActivityCompanyDetails::class.java)
            starter.putExtra(EXTRA_COMPANY_ID, companyId)
            context.startActivity(starter)
        }
    }
}
