/*
 * Fills the details screen for the one learn unit passed in the intent extra. onCreate records a
 * page view, then sets the title, category, update date and lock icon. For a unit that is neither
 * free, purchased nor unlocked, it shows a buy panel that opens the purchase screen. Courses and
 * books fill the same labels from different fields. onCreate expects the extra that newIntent puts
 * in and casts it without a check.
 */
package de.elvetra.ui.learn_unit.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import de.elvetra.R
import de.elvetra.databinding.LearnUnitDetailsActivityBinding
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.domain.LearnUnit
import de.elvetra.paid.PurchaseActivity
import de.elvetra.tracking.Tracker
import de.elvetra.ui.AppSections
import de.elvetra.ui.NavigationActivity
import de.elvetra.util.CategoryResolver

import org.koin.android.ext.android.inject
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The details of a [LearnUnit] (course or book): format, category, organisation, responsible person,
 * password protection, description and link.
 */
class LearnUnitDetailsActivity : NavigationActivity() {

    override val contentView: Int = R.layout.activity_learn_unit_details
    override val section: AppSections = AppSections.NONE

    /**
     * Lazy, so the views are looked up on first use, and that use must come after the content view
     * exists.
     */
    private val binding: LearnUnitDetailsActivityBinding by lazy {
        LearnUnitDetailsActivityBinding.bind(findViewById(R.id.drawer_layout))
    }

    private val tracker: Tracker by inject()
    /**
     * Built with a null category tree, whereas the search screen passes the stored tree.
     */
    private val categoryResolver: CategoryResolver = CategoryResolver(this, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val unit = intent.getSerializableExtra(EXTRAS_LEARN_UNIT) as LearnUnit
        // valueOf throws IllegalArgumentException when the uppercased type matches no
        // LearnUnit.Type constant.
        val type = LearnUnit.Type.valueOf(unit.type.uppercase())
        tracker.trackLearnUnitDetailsPage(unit.id, type, unit.name)

        supportActionBar?.title = unit.name

        // A unit without a category name is looked up with the empty string.
        val categoryData = categoryResolver.getCategoryData(unit.categoryName ?: "")
        binding.categoryLabel.text = categoryData.name
        binding.categoryIcon.setImageResource(categoryData.resourceId)

        // The update time is formatted as a medium-length localized date in the device's default
        // zone. Without a value, the timestamp view is hidden.
        binding.timestamp.setTextOrHide(unit.updatedAt?.let {
            getString(R.string.learn_unit_details_timestamp,
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault()).format(it))
        })
        binding.lockGroup.visibility = if (unit.passwordProtected) View.VISIBLE else View.GONE
        // The buy panel appears only when all three billing flags are false. Otherwise it is left
        // as the layout sets it.
        if (!unit.billingFree && !unit.billingPurchased && !unit.billingUnlocked) {
            binding.bottomPanel.setText(R.string.learn_unit_billing_buy)
            binding.bottomPanel.visibility = View.VISIBLE
            binding.bottomPanel.setOnClickListener {
                startActivity(PurchaseActivity.newIntent(this, unit.pcode))
            }
        }

        // A unit that is neither Course nor Book leaves the format, organisation, responsible,
        // description and link views as the layout has them.
        when (unit) {
            is Course -> {
                binding.formatLabel.setText(R.string.learn_unit_details_format_course)
                binding.organizationLabel.text = unit.organizationName ?: getString(R.string.course_organization_placeholder)
                binding.responsibleLabel.text = unit.responsible
                binding.description.setTextOrHide(unit.description)
                binding.link.setTextOrHide(unit.link)
            }
            is Book -> {
                binding.formatLabel.setText(R.string.learn_unit_details_format_book)
                binding.organizationLabel.text = unit.publisher
                binding.responsibleLabel.text = unit.author
                binding.description.setTextOrHide(unit.description)
                binding.link.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the text either way, and hides the view for null or empty text, so a null link
     * collapses the link row.
     */
    private fun TextView.setTextOrHide(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onNavigationOpened() {}

    companion object {
        const val EXTRAS_LEARN_UNIT = "extras_learn_unit"

        @JvmStatic
        fun newIntent(context: Context, unit: LearnUnit): Intent =
            Intent(context, LearnUnitDetailsActivity::class.java).putExtra(EXTRAS_LEARN_UNIT, unit)
    }
}
