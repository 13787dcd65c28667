/*
 * Shows one statistics row with icon, label and value, filled from XML attributes while the view
 * is constructed; setValue later replaces only the value text.
 */
package de.elvetra.quiz.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import de.elvetra.R
import de.elvetra.databinding.ItemStatFeatureBinding

class StatsFeatureView @JvmOverloads constructor(
		context: Context, attrs: AttributeSet? = null,
		defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(
		context,
		attrs,
		defStyleAttr
) {

	/**
	 * The property initializer runs before init, so the inflated child views exist when attributes
	 * are applied.
	 */
	private val binding = ItemStatFeatureBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		val a: TypedArray = context.theme.obtainStyledAttributes(
				attrs, R.styleable.StatsFeatureView,
				defStyleAttr, defStyleRes
		)
		try {
			val isFirst = a.getBoolean(R.styleable.StatsFeatureView_isFirst, false)
			// The divider shows only on the row marked first; GONE also removes its space.
			binding.topDivider.visibility = if (isFirst) View.VISIBLE else View.GONE
			binding.statFeatureLabel.text = a.getString(R.styleable.StatsFeatureView_label)
			// A missing value becomes an empty string, while a missing label is passed on as null.
			binding.statFeatureValue.text = a.getString(R.styleable.StatsFeatureView_value) ?: ""
			// Without the icon attribute, -1 is passed on as the resource id.
			binding.statFeatureIcon.setImageResource(a.getResourceId(R.styleable.StatsFeatureView_featureIcon, -1))
		} finally {
			a.recycle()
		}
	}


	fun setValue(value: String) {
		binding.statFeatureValue.text = value
	}


}
