/*
 * Static data binding adapters: layouts use visibleGone to show or hide a view, and statsItemValue
 * to set the value of a StatsItemView.
 */
package de.elvetra.ui.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import de.elvetra.quiz.view.StatsItemView

class BindingAdapters {

    companion object {

        @BindingAdapter("visibleGone")
        @JvmStatic
        fun showHide(view: View, show: Boolean) {
            // Uses GONE rather than INVISIBLE, so a hidden view takes up no layout space.
            view.visibility = if (show) View.VISIBLE else View.GONE
        }

        @BindingAdapter("app:statsItemValue")
        @JvmStatic
        fun setStatsValue(view: StatsItemView, value: String) {
            view.value = value
        }
    }
}
