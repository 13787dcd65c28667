/*
 * Card whose text states how many questions can be retried, built from a plural string resource so
 * the wording follows the count.
 */
package de.elvetra.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import de.elvetra.R
import de.elvetra.databinding.ViewStatsRetryQuestionsBinding

class StatsRetryQuestionsView @JvmOverloads constructor (
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : CardView(context, attrs, defStyleAttr) {

	private val binding = ViewStatsRetryQuestionsBinding.inflate(LayoutInflater.from(context), this, true)

	var numRetry: Int = 0
	set(value) {
		// The count is passed twice: once to choose the plural form and once as the format
		// argument, so 1 and 5 pick different forms.
		binding.retryText.text = context.resources.getQuantityString(R.plurals.stats_retry_questions, value, value)
		field = value
	}

	init {
		val a = context.theme.obtainStyledAttributes(
			attrs, R.styleable.StatsRetryQuestions, defStyleAttr, defStyleRes
		)
		try {
			// Assigning the default 0 still runs the setter, so the text is filled even without
			// the attribute.
			numRetry = a.getInt(R.styleable.StatsRetryQuestions_numRetry, 0)

			radius = resources.getDimension(R.dimen.stats_cards_corner_radius)
			elevation = resources.getDimension(R.dimen.stats_retry_elevation)
		} finally {
			a.recycle()
		}

	}

}
