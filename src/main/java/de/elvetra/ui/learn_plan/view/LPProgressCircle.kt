/*
 * Draws a circular progress indicator: a background disc, a filled segment below a horizontal
 * chord whose height follows progress, and the centred percentage. onSizeChanged derives size,
 * radius and centre, then recalculateProgress rebuilds the segment path and text anchor; the
 * progress setter also calls it before invalidating. animateProgress drives that setter through an
 * animator while briefly enlarging the view.
 */
package de.elvetra.ui.learn_plan.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import de.elvetra.R

import kotlin.math.atan
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class LPProgressCircle @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	/**
	 * animateProgress writes this property by name, so each animation frame rebuilds the segment
	 * and redraws.
	 */
	var progress: Int = 0
		set(value) {
			field = value
			progressText = "$value%"
			recalculateProgress()
			invalidate()
		}
	private var radius = 0f
	private var size = 0f
	private var progressText = "${this.progress}%"
	private val progressTextRect = Rect()
	private val progressTextStartPoint = PointF()
	private val center = PointF()
	private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE }
	private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE }
	private val progressTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE	}
	private val segment = Path()

	init {
		readAttributesAndSetupFields(context, attrs)
	}

	private fun readAttributesAndSetupFields(context: Context, attrs: AttributeSet?) {
		val a = context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.LPProgressCircle,
			0,
			0
		)

		try {
			applyAttributes(context, a)
		} finally {
			a.recycle()
		}
	}

	/**
	 * Indices 0 to 2 are the background, fill and text colours, and index 3 is the starting
	 * progress, default 50; onSizeChanged later redoes the geometry.
	 */
	private fun applyAttributes(context: Context, a: TypedArray) {
		backgroundPaint.color = a.getColor(0, Color.DKGRAY)
		progressPaint.color = a.getColor(1, Color.GRAY)
		progressTextPaint.color = a.getColor(2, Color.WHITE)
		progress = a.getInt(3, 50)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// The shorter side sets the circle: a 300x200 view gives size 200, radius 100 and centre
		// (150, 100).
		size = min(width, height).toFloat()
		radius = size / 2f
		center.x = width / 2f
		center.y = height / 2f

		progressTextPaint.textSize = 0.2f * h
		recalculateProgress()
	}

	private fun recalculateProgress() {
		segment.rewind()
		// The filled part is the circle segment below a horizontal chord at the progress height
		val segmentEndYEdge = center.y + radius - (2 * radius * progress / 100 - 1)
		// Traced for radius 100, centre (100, 100) and progress 50: the chord lies at y = 200 - 99
		// = 101, its left end at x = 100 - sqrt(10000 - 1) ≈ 0.005, and atan(-1 / -99.995) is
		// about 0.57 degrees.
		val segmentEndXEdge = center.x - sqrt( radius.toDouble().pow(2.0) - ( segmentEndYEdge.toDouble() - center.y ).pow(2.0)  ).toFloat()
		val angle = Math.toDegrees( atan( (center.y - segmentEndYEdge.toDouble()) / (segmentEndXEdge - center.x) ) ).toFloat()
		// Arc angles start at three o'clock and run clockwise. In the example the arc starts at
		// 179.43 degrees, just below nine o'clock, and the sweep of -178.85 runs back through six
		// o'clock, tracing only the lower part; close() adds the chord.
		segment.addArc(
			RectF(
				0f,
				0f,
				size,
				size,
			),
			180f - angle,
			2 * angle - 180f,
		)
		segment.close()

		// The start point is shifted left by half the text width and down by half its height,
		// because drawText places text by its left edge and baseline.
		progressTextPaint.getTextBounds(progressText, 0, progressText.length, progressTextRect)
		progressTextStartPoint.x = center.x - progressTextRect.width() / 2
		progressTextStartPoint.y = center.y + progressTextRect.height() / 2
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		canvas.drawCircle(center.x, center.y, size / 2, backgroundPaint)
		canvas.drawPath(segment, progressPaint)
		canvas.drawText(progressText, progressTextStartPoint.x, progressTextStartPoint.y, progressTextPaint)
	}

	/**
	 * Plays two 500 ms steps in order: the view scales up to 1.2 while progress counts from before
	 * to after, then it scales back to 1.0. Equal values return without animating.
	 */
	fun animateProgress(before: Int, after: Int) {
		if (before == after) return

		val animation = AnimatorSet()
		// Each scale holder has a single value, so it starts from the current scale.
		val animationIncrease = ObjectAnimator.ofPropertyValuesHolder(
			this, PropertyValuesHolder.ofFloat("scaleX", 1.2f),
			PropertyValuesHolder.ofFloat("scaleY", 1.2f),
			PropertyValuesHolder.ofInt("progress", before, after)
		)
		animationIncrease.duration = 500

		val animationDecrease = ObjectAnimator.ofPropertyValuesHolder(
			this, PropertyValuesHolder.ofFloat("scaleX", 1.0f),
			PropertyValuesHolder.ofFloat("scaleY", 1.0f),
		)

		animationDecrease.duration = 500

		animation.playSequentially(animationIncrease, animationDecrease)
		animation.start()
	}
}
