/*
 * Shows a paged list of job offers in a RecyclerView and calls the given listener with the offer
 * whose row is tapped. The paging base class compares incoming pages through JOB_OFFER_COMPARATOR
 * and creates one view holder per inflated item layout. onBindViewHolder fills each holder through
 * bind, which also sets the row's click callback.
 */
package de.elvetra.ui.jobmarket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import de.elvetra.R
import de.elvetra.databinding.ItemJobOfferBinding
import de.elvetra.domain.JobOffer

class JobOfferListAdapter(
    val listener: (JobOffer) -> Unit
) : PagedListAdapter<JobOffer, JobOfferListAdapter.JobOfferViewHolder>(JOB_OFFER_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobOfferViewHolder =
        JobOfferViewHolder(ItemJobOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: JobOfferViewHolder, position: Int) {
        // getItem gives null for a placeholder row whose page is not loaded yet, so such a row is
        // not bound and keeps whatever a recycled holder showed before.
        getItem(position)?.let { viewHolder.bind(it, listener) }
    }

    class JobOfferViewHolder(val binding: ItemJobOfferBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(offer: JobOffer, listener: (JobOffer) -> Unit) {
            val context = binding.root.context
            binding.jobOfferTitle.text = offer.title
            binding.jobOfferCompany.text = offer.companyName
            binding.jobOfferAddress.text = String.format("%1\$s %2\$s", offer.zipcode, offer.city)
            binding.jobOfferType.text = offer.type
            // A range is shown only when the minimum is below the maximum, so 20 and 40 give "20 -
            // 40". Equal values, or a minimum above the maximum, show just the minimum.
            val workTime = if (offer.workTimeMin < offer.workTimeMax) {
                offer.workTimeMin.toString() + " - " + offer.workTimeMax
            } else {
                offer.workTimeMin
            }
            binding.jobOfferWorkingTime.text = context.getString(R.string.job_working_time, workTime)
            binding.root.setOnClickListener { listener(offer) }
        }
    }

    companion object {
        private val JOB_OFFER_COMPARATOR = object : DiffUtil.ItemCallback<JobOffer>() {
            override fun areItemsTheSame(oldItem: JobOffer, newItem: JobOffer): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: JobOffer, newItem: JobOffer): Boolean =
                oldItem == newItem
        }
    }
}
