/*
 * Shows a card-style row with an icon and a title, whose property setters write straight into the
 * inflated views. The init block loads starting values from the LearnUnitDetailRowView XML
 * attributes, then sets radius, elevation and background color from resources, which overrides any
 * XML values for those.
 */
package de.elvetra.ui.learn_unit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import de.elvetra.R
import de.elvetra.databinding.ViewLearnUnitDetailRowBinding

class LearnUnitDetailsRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Declared before init, so it is ready when init assigns the properties below, whose setters
     * use it.
     */
    private val binding =
        ViewLearnUnitDetailRowBinding.inflate(LayoutInflater.from(context), this, true)

    var iconSrc: Int = 0
        set(@DrawableRes value) {
            binding.detailsIcon.setImageResource(value)
            field = value
        }

    var iconBkgTint: Int = 0
        set(@ColorRes value) {
            binding.detailsIcon.backgroundTintList = ContextCompat.getColorStateList(context, value)
            field = value
        }

    var detailTitle: String = ""
        set(title) {
            binding.detailsTitle.text = title
            field = title
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.LearnUnitDetailRowView, defStyleAttr, defStyleRes
        ).apply {
            try {
                // Attributes are read by index (2 icon, 1 tint, 0 title) and assigned through the
                // setters, which updates the views. A missing icon gives 0; a missing tint falls
                // back to R.color.primary.
                iconSrc = getResourceId(
                    2, 0,
                )
                iconBkgTint = getResourceId(
                    1, R.color.primary,
                )
                detailTitle = getString(0) ?: ""

                radius = this@LearnUnitDetailsRowView.resources.getDimension(R.dimen.learn_unit_details_card_radius)
                elevation = this@LearnUnitDetailsRowView.resources.getDimension(R.dimen.learn_unit_details_card_elevation)
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.learn_unit_progress_bkg,
                    )
                )
            } finally {
                // Frees the TypedArray even if a lookup throws.
                recycle()
            }
        }
    }
}
