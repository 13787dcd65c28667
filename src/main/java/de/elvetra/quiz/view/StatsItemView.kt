/*
 * Card with an icon, a value and a description. The value and desc setters push their text into
 * the inflated views, so assigning them from code or from XML attributes in init updates the card
 * the same way; radius, elevation and background come from app resources.
 */
package de.elvetra.quiz.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import de.elvetra.R
import de.elvetra.databinding.ViewStatsItemBinding

class StatsItemView @JvmOverloads constructor (
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : CardView(context, attrs, defStyleAttr) {
	/**
	 * Must be initialized before init runs, because the value and desc setters used there write
	 * into it.
	 */
	private val binding = ViewStatsItemBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * The setter updates the TextView before storing the backing field.
	 */
	var value: String = ""
	set(value) {
		binding.statsValue.text = value
		field = value
	}

	var desc: String = ""
	set(value) {
		binding.statsDesc.text = value
		field = value
	}

	init {
		val a = context.theme.obtainStyledAttributes(
			attrs, R.styleable.StatsItem, defStyleAttr, defStyleRes
		)
		try {
			// The icon background is tinted with tintColor, or the app's primary colour when the
			// attribute is absent.
			binding.statsIcon.backgroundTintList = ColorStateList.valueOf(a.getColor(
				R.styleable.StatsItem_tintColor, ContextCompat.getColor(context, R.color.primary)))

			binding.statsIcon.setImageResource(a.getResourceId(R.styleable.StatsItem_icon, -1))
			// Assigning through the setters puts the text into the views; missing attributes
			// become empty strings.
			value = a.getString(R.styleable.StatsItem_value) ?: ""
			desc = a.getString(R.styleable.StatsItem_desc) ?: ""

			// Card shape, shadow and background come from dimension and colour resources rather
			// than XML attributes.
			radius = resources.getDimension(R.dimen.stats_cards_corner_radius)
			elevation = resources.getDimension(R.dimen.stats_time_elevation)
			setCardBackgroundColor(ContextCompat.getColor(context, R.color.learn_unit_progress_bkg))
		} finally {
			a.recycle()
		}



	}

}
