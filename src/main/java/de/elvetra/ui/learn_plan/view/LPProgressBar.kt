/*
 * Draws a vertical percentage bar: a rounded background, a fill rising from the bottom in
 * proportion to progress, three separator lines at quarter heights and the percentage text near
 * the top. Size-dependent geometry is built in onSizeChanged, while recalculateProgress rebuilds
 * only the fill rect and text anchor, so each progress change stays cheap and onDraw just paints
 * the cached shapes.
 */
package de.elvetra.ui.learn_plan.view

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
import android.util.TypedValue
import android.view.View

import de.elvetra.R

class LPProgressBar @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	/**
	 * Not clamped: 0 gives an empty bar and 100 a full one. It is first set during construction,
	 * before any size is known, so onSizeChanged recomputes its geometry.
	 */
	var progress: Int = 0
		set(value) {
			field = value
			progressText = "$value%"
			recalculateProgress()
			invalidate()
		}
	private var progressText = "${this.progress}%"
	private val progressTextRect = Rect()
	private val progressTextCenterPoint = PointF()
	private val progressTextStartPoint = PointF()
	private val backgroundRect = RectF()
	private val progressRect = RectF()
	private val clipPath = Path()
	private var quadrantSeparatorPoints = floatArrayOf()
	private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE }
	private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE }
	private val progressTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE	}
	private val quadrantSeparatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL_AND_STROKE }
	private val quadrantSeparatorHeight = TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP,
		1f,
		resources.displayMetrics
	)
	private val roundedCornerRadius = TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP,
		8f,
		resources.displayMetrics
	)

	/**
	 * This runs after all property initializers, so the paints already exist when applyAttributes
	 * triggers the progress setter.
	 */
	init {
		quadrantSeparatorPaint.strokeWidth = quadrantSeparatorHeight
		readAttributesAndSetupFields(context, attrs)
	}

	private fun readAttributesAndSetupFields(context: Context, attrs: AttributeSet?) {
		val a = context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.LPProgressBar,
			0,
			0
		)

		try {
			applyAttributes(context, a)
		} finally {
			a.recycle()
		}
	}

	private fun applyAttributes(context: Context, a: TypedArray) {
		// Attributes are read by position in the styleable array: indices 0, 1, 2 and 4 are
		// colours, and index 3 is the starting progress, default 50.
		backgroundPaint.color = a.getColor(0, Color.DKGRAY)
		progressPaint.color = a.getColor(1, Color.GRAY)
		progressTextPaint.color = a.getColor(2, Color.WHITE)
		quadrantSeparatorPaint.color = a.getColor(4, Color.WHITE)
		progress = a.getInt(3, 50)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)

		backgroundRect.set(0f, 0f, w.toFloat(), h.toFloat())
		clipPath.rewind()
		clipPath.addRoundRect(backgroundRect, roundedCornerRadius, roundedCornerRadius, Path.Direction.CW)
		clipPath.close()

		// drawLines takes four floats per line, so these twelve values give three full-width
		// lines. Each line is raised by half the stroke: with h = 200 and a 2 px stroke, y = 49
		// and the stroke spans 48 to 50.
		quadrantSeparatorPoints = floatArrayOf(
			0f,
			0.25f * h - quadrantSeparatorHeight / 2,
			w.toFloat(),
			0.25f * h - quadrantSeparatorHeight / 2,
			0f,
			0.5f * h - quadrantSeparatorHeight / 2,
			w.toFloat(),
			0.5f * h - quadrantSeparatorHeight / 2,
			0f,
			0.75f * h - quadrantSeparatorHeight / 2,
			w.toFloat(),
			0.75f * h - quadrantSeparatorHeight / 2,
		)

		progressTextPaint.textSize = 0.3f * w
		progressTextCenterPoint.x = w.toFloat() / 2
		progressTextCenterPoint.y = roundedCornerRadius * 2.5f
		recalculateProgress()
	}

	private fun recalculateProgress() {
		// The fill grows upward from the bottom edge: for a height of 200 and progress 30, its top
		// is 200 - 30*200/100 = 140, covering the bottom 60 pixels.
		progressRect.set(
			0f,
			measuredHeight - progress.toFloat() * measuredHeight / 100,
			measuredWidth.toFloat(),
			measuredHeight.toFloat()
		)

		// drawText uses the left edge and baseline, so the start is moved left by half the text
		// width and down by half its height to centre the text on the anchor.
		progressTextPaint.getTextBounds(progressText, 0, progressText.length, progressTextRect)
		progressTextStartPoint.x = progressTextCenterPoint.x - progressTextRect.width() / 2
		progressTextStartPoint.y = progressTextCenterPoint.y + progressTextRect.height() / 2
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		// Clipping first keeps the fill, the separator ends and the text inside the rounded
		// outline.
		canvas.clipPath(clipPath)
		canvas.drawRoundRect(backgroundRect, roundedCornerRadius, roundedCornerRadius, backgroundPaint)
		canvas.drawRoundRect(progressRect, roundedCornerRadius, roundedCornerRadius, progressPaint)
		canvas.drawLines(quadrantSeparatorPoints, quadrantSeparatorPaint)
		canvas.drawText(progressText, progressTextStartPoint.x, progressTextStartPoint.y, progressTextPaint)
	}
}
