/*
 * Wraps an inflated layout holding a SeekBar and relays each of its progress changes to a single
 * registered listener. setTickmars stores tickmark labels and values after checking that both
 * lists have the same length.
 */
package de.elvetra.ui.learn_plan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import de.elvetra.databinding.ViewLpSeekbarBinding

class LPSeekBar @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val binding: ViewLpSeekbarBinding =
		ViewLpSeekbarBinding.inflate(LayoutInflater.from(context), this, true)
	private var tickmarkLabels: List<String> = emptyList()
	private var tickmarkValues: List<Int> = emptyList()
	private var listener: OnTickmarkSelectedListener? = null

	init {
		layoutParams = ConstraintLayout.LayoutParams(
			LayoutParams.MATCH_PARENT,
			LayoutParams.WRAP_CONTENT
		)

		binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			// This fires for user and programmatic changes alike, because fromUser is ignored. It
			// passes the raw progress, and changes made before a listener is set are dropped.
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
				listener?.onTickmarkSelected(progress)
			}

			override fun onStartTrackingTouch(seekBar: SeekBar) {}
			override fun onStopTrackingTouch(seekBar: SeekBar) {}
		})
	}

	/**
	 * Replaces any earlier listener.
	 */
	fun setOnValueChangedListener(listener: OnTickmarkSelectedListener) {
		this.listener = listener
	}

	@Throws(Exception::class)
	fun setTickmars(labels: List<String>, values: List<Int>) {
		// Mismatched lengths throw before either list is stored, so the previous lists are kept.
		if (labels.size != values.size) {
			throw Exception("labels and values have same size")
		}

		tickmarkLabels = labels
		tickmarkValues = values
	}

	interface OnTickmarkSelectedListener {
		fun onTickmarkSelected(tickmark: Int)
	}
}
