/*
 * Draws a countdown bar that shrinks symmetrically toward its centre and shifts from green through
 * yellow to red as time runs out. start() drives progress from 1 to 0 with a ValueAnimator whose
 * frames go through setProgress, which rebuilds the rect and colour before redrawing. The
 * wall-clock start time, the length in seconds and the running flag survive detach, reattach and
 * saved instance state, so restoreCountdown can resume the bar from the time actually left.
 */
package de.elvetra.quiz.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import de.elvetra.R

class QuestionTimer @JvmOverloads constructor(
		context: Context, attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	/**
	 * Width, in percent of progress, of each colour blend band; each band is centred on a
	 * threshold, so 30 gives plus or minus 15 around it.
	 */
	private val progressGradientInterval: Float = 30f
	private var progressColor: Int = 0
	private val progressPaint: Paint
	private val progressRect: RectF
	// the amount the progress bar is filled in [0, 1]
	private var progress: Float = 0f
	private var anim: ValueAnimator? = null
	private val roundedCornerRadius: Float

	// attributes (set via XML)
	private var green: Int = 0
	private var yellow: Int = 0
	private var red: Int = 0

	// threshold in percent (value >= and < previous threshold)
	private var yellowThreshold: Int = 0 // yellow: [50, 100)
	/**
	 * Both thresholds are whole percents compared against progress divided by 100; XML supplies
	 * them, with defaults 50 and 30.
	 */
	private var redThreshold: Int = 0// red: [00, 30)

	// start time (in milliseconds) and value for restoring progress
	private var countdownStart: Long = 0
	/**
	 * countdownStart holds System.currentTimeMillis() at start and countdownValue the length in
	 * whole seconds; wall-clock time lets the remaining time be recomputed after the view is
	 * detached or recreated.
	 */
	private var countdownValue: Long = 0
	/**
	 * Stays true across detach so reattaching can resume; cancel() clears it, and so does an
	 * animation end once the full countdown has elapsed.
	 */
	private var countdownInProgress = false

	/**
	 * Every animation frame arrives here; rect and colour are rebuilt before invalidate() so the
	 * next onDraw uses them.
	 */
	private fun setProgress(progress: Float) {
		this.progress = progress
		recalculateProgress()
		invalidate()
	}

	init {
		progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
		progressPaint.style = Paint.Style.FILL_AND_STROKE
		progressRect = RectF()
		// Corner radius is 5dp converted to pixels for the current display density.
		roundedCornerRadius = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5F,
				resources.displayMetrics)

		readAttributesAndSetupFields(context, attrs)
	}

	private fun readAttributesAndSetupFields(context: Context, attrs: AttributeSet?) {
		// Recycling in finally releases the TypedArray even if reading an attribute throws.
		val a = context.theme.obtainStyledAttributes(attrs, R.styleable.QuestionTimer, 0, 0)
		try {
			applyAttributes(context, a)
		} finally {
			a.recycle()
		}
	}

	// read attributes
	private fun applyAttributes(context: Context, a: TypedArray) {
		green = a.getColor(R.styleable.QuestionTimer_greenColor, Color.GREEN)
		yellow = a.getColor(R.styleable.QuestionTimer_yellowColor, Color.YELLOW)
		red = a.getColor(R.styleable.QuestionTimer_redColor, Color.RED)
		yellowThreshold = a.getInt(R.styleable.QuestionTimer_yellowThreshold, 50)
		redThreshold = a.getInt(R.styleable.QuestionTimer_redThreshold, 30)
	}

	/**
	 * countdown is in seconds. A running animation is cancelled first, which also empties the bar,
	 * then a new 1-to-0 animation of countdown*1000 ms starts, e.g. 20 gives 20000 ms.
	 */
	fun start(countdown: Long) {
		cancel()
		countdownInProgress = true
		countdownValue = countdown
		countdownStart = System.currentTimeMillis()
		anim = ValueAnimator.ofFloat(1f, 0f)?.apply {
			addUpdateListener { this@QuestionTimer.setProgress(it.animatedValue as Float) }
		}
		anim?.duration = countdown * 1000
		anim?.addListener(object : Animator.AnimatorListener {
			override fun onAnimationRepeat(animation: Animator) {
			}

			override fun onAnimationCancel(animation: Animator) {
			}

			override fun onAnimationStart(animation: Animator) {
			}

			override fun onAnimationEnd(animation: Animator) {
				// onAnimationEnd also fires when the animator is cancelled, so the flag is cleared
				// only once the whole countdown has passed on the wall clock; a cancel on detach
				// leaves it set for restoreCountdown.
				if ((System.currentTimeMillis() - countdownStart) / 1000 >= countdownValue) {
					countdownInProgress = false
				}
			}
		})
		anim?.start()
	}

	/**
	 * Stops the animation, clears the running flag and empties the bar at once.
	 */
	fun cancel() {
		(anim)?.cancel()
		countdownInProgress = false
		setProgress(0f)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// The rect depends on measuredWidth and measuredHeight, so it must be rebuilt when the
		// size changes.
		recalculateProgress()
	}

	/**
	 * Recalculates the position and color of the progress rect
	 */
	private fun recalculateProgress() {
		// Bar width scales with progress and the leftover width is split equally on both sides:
		// width 200 and progress 0.25 give a 50px bar from 75 to 125.
		val progressWidth = this.measuredWidth * progress
		val margin = (this.measuredWidth - progressWidth)

		// the end and beginning of the progress are symmetric
		progressRect.set(
				0 + margin / 2,
				0f,
				this.measuredWidth - margin / 2,
				this.measuredHeight.toFloat())

		// Branches are checked top-down. With the defaults, above 0.65 is green; 0.35 to 0.65
		// blends green to yellow by |0.65 − progress| / 0.30, so 0.5 gives a half blend; 0.15 to
		// 0.35 blends yellow to red by |0.45 − progress| / 0.30; 0.15 or less is red. Solid yellow
		// appears only when yellowThreshold − redThreshold exceeds 30.
		progressColor = when {
			//yellow with gradient
			(progress > (yellowThreshold + progressGradientInterval / 2) / 100) -> green
			(progress > (yellowThreshold - progressGradientInterval / 2) / 100) -> {
				((ArgbEvaluator().evaluate(Math.abs((yellowThreshold + progressGradientInterval / 2) / 100 - progress) / (progressGradientInterval / 100), green, yellow))) as Int
			}
			//Red with gradient
			(progress > (redThreshold + progressGradientInterval / 2) / 100) -> yellow
			(progress > (redThreshold - progressGradientInterval / 2) / 100) -> ((ArgbEvaluator().evaluate(Math.abs((redThreshold + progressGradientInterval / 2) / 100 - progress) / (progressGradientInterval / 100), yellow, red)) as Int)
			else -> red
		}
		progressPaint.color = progressColor
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		canvas.drawRoundRect(progressRect, roundedCornerRadius, roundedCornerRadius, progressPaint)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		restoreCountdown()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Only the animator stops; countdownInProgress keeps its value so onAttachedToWindow can
		// resume.
		anim?.cancel()
	}

	/**
	 * Only the countdown timing is saved; progress is recomputed from the clock when restoring.
	 */
	override fun onSaveInstanceState(): Parcelable {
		val superState = super.onSaveInstanceState()
		val savedState = SavedState(superState)
		savedState.countdownValue = this.countdownValue
		savedState.countdownStart = this.countdownStart
		savedState.countdownInProgress = this.countdownInProgress
		return savedState
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		val savedState = state as SavedState
		super.onRestoreInstanceState(savedState.superState)
		this.countdownValue = savedState.countdownValue
		this.countdownStart = savedState.countdownStart
		this.countdownInProgress = savedState.countdownInProgress
	}

	class SavedState : BaseSavedState {
		var countdownValue: Long = 0
		var countdownStart: Long = 0
		var countdownInProgress: Boolean = false

		constructor(superState: Parcelable?) : super(superState)

		/**
		 * Fields are read in the same order writeToParcel writes them: value, start, then the
		 * boxed boolean flag.
		 */
		constructor(source: Parcel) : super(source) {
			this.countdownValue = source.readLong()
			this.countdownStart = source.readLong()
			this.countdownInProgress = source.readValue(null) as Boolean
		}

		override fun writeToParcel(out: Parcel, flags: Int) {
			super.writeToParcel(out, flags)
			out.writeLong(this.countdownValue)
			out.writeLong(this.countdownStart)
			out.writeValue(this.countdownInProgress)
		}

		override fun describeContents(): Int {
			return 0
		}

		//required field that makes Parcelables from a Parcel
		companion object CREATOR : Parcelable.Creator<SavedState> {
			override fun createFromParcel(source: Parcel): SavedState {
				return SavedState(source)
			}

			override fun newArray(size: Int): Array<SavedState?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Elapsed time is truncated to whole seconds: countdownValue 20 and 5500 ms elapsed give 20 −
	 * 5 = 15 left, so the bar restarts at 15/20 = 0.75 and runs for 15000 ms.
	 */
	fun restoreCountdown() {
		if (countdownInProgress) {
			val timeSinceCountdownStart = System.currentTimeMillis() - countdownStart
			val timeLeftInSeconds = countdownValue - timeSinceCountdownStart / 1000

			// handle elapsed countdown
			if (timeLeftInSeconds < 0) {
				// A countdown already past its length starts no new animation.
				return
			}

			anim?.cancel()
			anim = ValueAnimator.ofFloat(timeLeftInSeconds.toFloat() / countdownValue, 0f)?.apply {
				addUpdateListener { this@QuestionTimer.setProgress(it.animatedValue as Float) }
			}
			anim?.duration = timeLeftInSeconds * 1000
			anim?.addListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(animation: Animator) {
				}

				override fun onAnimationCancel(animation: Animator) {
				}

				override fun onAnimationStart(animation: Animator) {
				}

				override fun onAnimationEnd(animation: Animator) {
					// Same end check as in start(): the flag is cleared only after the full
					// countdown has elapsed.
					if ((System.currentTimeMillis() - countdownStart) / 1000 >= countdownValue) {
						countdownInProgress = false
					}
				}
			})
			anim?.start()
		}
	}


}
