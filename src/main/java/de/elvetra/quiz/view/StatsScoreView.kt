/*
 * A card that shows three counts: correct, wrong and skipped. Their starting values come from the
 * StatsScore XML attributes. Each count's setter writes the number as text into the inflated
 * layout, and init also sets corner radius and elevation from dimension resources.
 */
package de.elvetra.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import de.elvetra.R
import de.elvetra.databinding.ViewStatsScoreBinding

class StatsScoreView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
            defStyleRes: Int = 0) : CardView(context, attrs, defStyleAttr) {

    // This is declared before the counts and the init block, so the binding already exists when
    // their setters first run.
    private val binding: ViewStatsScoreBinding =
        ViewStatsScoreBinding.inflate(LayoutInflater.from(context), this, true)

    var numCorrect = 0
        set(value) {
            binding.numCorrect.text = value.toString()
            field = value
        }

    var numWrong = 0
        set(value) {
            binding.numWrong.text = value.toString()
            field = value
        }

    var numSkipped = 0
        set(value) {
            binding.numSkipped.text = value.toString()
            field = value
        }

    init {
        // Any attribute that is missing defaults to 0. The finally block recycles the typed array
        // even if a lookup throws.
        val resources = context.theme.obtainStyledAttributes(attrs, R.styleable.StatsScore, defStyleAttr, defStyleRes)
        try {
            numCorrect = resources.getInt(R.styleable.StatsScore_score_correct, 0)
            numWrong = resources.getInt(R.styleable.StatsScore_score_wrong, 0)
            numSkipped = resources.getInt(R.styleable.StatsScore_score_skipped, 0)

            radius = getResources().getDimension(R.dimen.stats_cards_corner_radius)
            elevation = getResources().getDimension(R.dimen.stats_score_elevation)
        } finally {
            resources.recycle()
        }
    }

}
