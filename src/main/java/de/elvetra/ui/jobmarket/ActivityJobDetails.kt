/*
 * Shows the details of one job offer, either loaded by jobOfferId from adClient on an IO thread
 * and delivered on the main thread, or restored from saved state after recreation. The screen
 * switches between its loading, content and error layouts through showLoading, showJobOfferData
 * and showError, and the apply button is hidden except while an offer is shown. Once an offer is
 * held, the company group opens ActivityCompanyDetails for its companyId and the apply button
 * opens JobContactDialog for it. A Group extension at the end spreads one click listener over the
 * views the Group references.
 */
package de.elvetra.ui.jobmarket

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import de.elvetra.R
import de.elvetra.backend.QuizAdServiceClient
import de.elvetra.databinding.ActivityJobDetailsBinding
import de.elvetra.domain.JobOffer
import de.elvetra.ui.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject

class ActivityJobDetails : BaseActivity() {

    private val binding by lazy { ActivityJobDetailsBinding.inflate(layoutInflater) }

    private var jobOffer: JobOffer? = null

    private var jobOfferId: Long = 0

    private val adClient: QuizAdServiceClient by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Use the Toolbar defined in the layout as the ActionBar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Reads -1 when the intent has no id, and that value is passed unchanged to getJobDetails.
        jobOfferId = intent.getLongExtra(EXTRA_JOB_OFFER_ID, -1L)
        if (savedInstanceState != null) {
            // Restore last state
            jobOffer = savedInstanceState.getSerializable(STATE_JOB_OFFER) as JobOffer?
        }
        binding.description.setBackgroundColor(Color.TRANSPARENT)

        // Clicks made before the offer has loaded do nothing, because openCompanyDetailsPage acts
        // only on a non-null jobOffer.
        binding.companyGroup.addOnClickListener { openCompanyDetailsPage() }
        binding.apply.setOnClickListener {
            jobOffer?.let { JobContactDialog.show(supportFragmentManager, it) }
        }

        binding.swiperefresh.setOnRefreshListener { loadJobOfferData() }

        // If we have a job offer loaded already, set up the UI, else load it initially
        if (jobOffer == null) loadJobOfferData() else showJobOfferData(jobOffer!!)
    }

    private fun loadJobOfferData() {
        showLoading()

        adClient.getJobDetails(jobOfferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ jobOffer ->
                    this.jobOffer = jobOffer
                    showJobOfferData(jobOffer)
                }, { showError() })
    }

    private fun openCompanyDetailsPage() {
        jobOffer?.let { offer ->
            ActivityCompanyDetails.start(this, offer.companyId)
        }
    }

    private fun showJobOfferData(offer: JobOffer) {
        binding.swiperefresh.isRefreshing = false
        binding.swiperefresh.isEnabled = false
        binding.statePlaceholder.visibility = View.GONE
        binding.offerContent.visibility = View.VISIBLE
        binding.apply.visibility = View.VISIBLE

        binding.offerTitleLabel.text = offer.title

        // A range is shown only when the minimum is below the maximum. For example, min 20 and max
        // 40 give "20 - 40", while 40 and 40, or any min above max, give just the minimum.
        val workTime = if (offer.workTimeMin < offer.workTimeMax) {
            offer.workTimeMin.toString() + " - " + offer.workTimeMax
        } else {
            offer.workTimeMin
        }
        // The work time is passed as the format argument of the job_working_time string and
        // appended after the offer type and a space.
        binding.offerTypeLabel.text = offer.type + " " + getString(R.string.job_working_time, workTime)

        if (offer.companyName != null) {
            val companyName = offer.companyName!!
            val text = SpannableString(companyName)
            // An empty URLSpan over the whole name styles it as a link, while the tap itself is
            // handled by the companyGroup listener. With a null name the label keeps whatever text
            // it had before.
            text.setSpan(URLSpan(""), 0, companyName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.companyLabel.setText(text, TextView.BufferType.SPANNABLE)
        }

        // A null phone number sets null text, which leaves the label empty.
        binding.phoneLabel.text = offer.contactPhone?.trim()

        // Unlike the company screen, the job address is a single comma-separated line.
        val address = String.format("%1\$s, %2\$s, %3\$s", offer.address, offer.zipcode, offer.city)
        binding.addressLabel.text = address

        binding.linkLabel.text = offer.weblink
        binding.description.loadData(offer.content ?: "", "text/html; charset=UTF-8", null)
    }

    private fun showLoading() {
        binding.swiperefresh.isRefreshing = true
        binding.swiperefresh.isEnabled = true
        binding.offerContent.visibility = View.GONE
        binding.apply.visibility = View.GONE
        binding.statePlaceholder.visibility = View.GONE
    }

    private fun showError() {
        binding.swiperefresh.isRefreshing = false
        binding.swiperefresh.isEnabled = true
        binding.offerContent.visibility = View.GONE
        binding.apply.visibility = View.GONE
        binding.statePlaceholder.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(STATE_JOB_OFFER, jobOffer)
    }

    companion object {

        val EXTRA_JOB_OFFER_ID = "extra_job_offer_id"
        private val STATE_JOB_OFFER = "state_job_offer"
    }
}

// A Group does not forward clicks, so the listener is set on each referenced view
fun Group.addOnClickListener(onClick: (view: View) -> Unit) {
    // Each view is looked up from the root view, and ids with no matching view are skipped. Every
    // view that is found passes itself to onClick.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setOnClickListener {
            onClick(it)
        }
    }
}
