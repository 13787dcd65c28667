/*
 * A custom Android view that draws a horizontal scale of four tick marks with labels and a round
 * thumb that the user drags or taps to pick a tick. Every touch goes to a GestureDetector. On down
 * and on scroll, computeSelectedTickmark maps the finger's x to a tick, stores the index and
 * notifies the listener. onSizeChanged must run before any drawing or touch, because it fills the
 * tick positions that onDraw and the hit test read. maxValue greys out ticks and limits which
 * ticks can be chosen, and it survives state saving together with the selected index through
 * SavedState.
 */
package de.elvetra.ui.learn_plan.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import de.elvetra.R

import java.util.ArrayList

class LPSelector : View {

    /**
     * Called on every accepted touch, including drags, even when the selected index stays the
     * same.
     */
    private var onTickmarkSelectedListener: OnTickmarkSelectedListener? = null
    fun getOnTickmarkSelectedListener(): OnTickmarkSelectedListener? {
        return onTickmarkSelectedListener
    }
    fun setOnTickmarkSelectedListener(onTickmarkSelectedListener: OnTickmarkSelectedListener?) {
        this.onTickmarkSelectedListener = onTickmarkSelectedListener
    }

    interface OnTickmarkSelectedListener {
        /**
         * position is the tick index, and value is values[position], except that index 0 reports
         * the current maxValue instead of 0.
         */
        fun onTickmarkSelected(position: Int, value: Int)
    }

    /**
     * Pixel distance between neighbouring ticks, set in onSizeChanged; half of it is also each
     * tick's horizontal hit radius.
     */
    private var scaleInterval: Float = 0f
    private val rectangleRect: Rect = Rect()

    /**
     * labels and values are parallel arrays indexed together through labels.indices, so they must
     * keep the same length; the first label comes from the string resource R.string.all.
     */
    val labels: Array<String> = arrayOf(
        resources.getString(R.string.all), "10", "25", "50",
    )
    val values: Array<Int> = arrayOf(0, 10, 25, 50)

    /**
     * Thumb diameter of 32dp, which is also the height of the touch band: the scale sits at y =
     * thumbSize/2, and touches below y = thumbSize are ignored. At density 2 this is 64 px, which
     * makes tickmarkSize about 21.3 px.
     */
    private val thumbSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, resources.displayMetrics)
    private val tickmarkSize: Float = thumbSize/3
    private val scaleWidth: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, resources.displayMetrics)

    private val scalePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    private val scaleDisabledPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    private val labelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    private val labelDisabledPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    private val thumbPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Receives every touch event forwarded by onTouchEvent.
     */
    private val gestureListener: GestureDetector

    /**
     * X centre of each tick, in the same order as labels; it stays empty until the first
     * onSizeChanged.
     */
    private val tickmarkPositions = ArrayList<Float>()

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        // Load attributes
        readAttributesAndSetupFields(context, attributes)
        gestureListener = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(event: MotionEvent): Boolean {
                // Returning false here for a touch below the band makes onTouchEvent reject the
                // down event, so the view gets no further events from that gesture.
                val result: Boolean = computeSelectedTickmark(event.x, event.y)
                if (result) {
                    // Keeps a scrolling parent from taking over the drag until endGesture releases
                    // it.
                    parent.requestDisallowInterceptTouchEvent(true)
                    postInvalidate()
                }
                return result
            }

            override fun onShowPress(event: MotionEvent) {}

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                endGesture()
                return false
            }

            override fun onScroll(event1: MotionEvent, event2: MotionEvent, x: Float, y: Float): Boolean {
                // The y check still applies while dragging, so moving below the band leaves the
                // selection as it is.
                computeSelectedTickmark(event2.x, event2.y)
                postInvalidate()
                return true
            }

            override fun onLongPress(event: MotionEvent) {
                endGesture()
            }

            override fun onFling(event1: MotionEvent, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }
        })
    }

    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)

    constructor(context: Context) : this(context, null, 0)

    private var selectedTickmark: Int = 0

    /**
     * With values 0, 10, 25 and 50, the default of 11 draws only ticks 0 and 10 in the enabled
     * paints.
     */
    private var maxValue = 11

    fun getMaxValue(): Int {
        return maxValue
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        invalidate()
    }

    fun getThumbColor(): Int {
        return thumbPaint.color
    }

    fun setThumbColor(color: Int) {
        thumbPaint.color = color
        invalidate()
    }

    fun getSelectedTickmark(): Int {
        return selectedTickmark
    }

    /**
     * The index is not checked or redrawn here, and it must stay within labels.indices because
     * onDraw indexes tickmarkPositions with it.
     */
    fun setSelectedTickmark(selectedTickmark: Int) {
        this.selectedTickmark = selectedTickmark
    }

    /**
     * Read the view's attributes and assign them to the corresponding fields.
     *
     * @param context The context the view is running in, through which the attributes can be accessed.
     * @param attributes The attribute set which is specified inside the XML layout, can be null.
     */
    private fun readAttributesAndSetupFields(context: Context, attributes: AttributeSet?) {
        // The obtained TypedArray must be recycled, and the finally block does this even if
        // applyAttributes throws.
        context.theme.obtainStyledAttributes(attributes, R.styleable.LPSelector, 0, 0).apply {
            try {
                // Read in attributes
                applyAttributes(context, this)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Apply the view's XML attributes to its paints.
     *
     * @param context The context the view is running in.
     * @param a The attributes passed to the view.
     */
    private fun applyAttributes(context: Context, a: TypedArray) {
        // Attributes are read by raw index: 1 for the scale colour, 0 for the label colour and 2
        // for the thumb colour, each defaulting to black.
        scalePaint.color = a.getColor(1, Color.BLACK)
        scalePaint.strokeWidth = scaleWidth

        scaleDisabledPaint.color = a.getColor(1, Color.BLACK)
        scaleDisabledPaint.color = Color.GRAY
        scaleDisabledPaint.strokeWidth = scaleWidth

        labelPaint.color = a.getColor(0, Color.BLACK)
        labelPaint.textSize = tickmarkSize * 1.3f

        labelDisabledPaint.color = Color.GRAY
        labelDisabledPaint.textSize = tickmarkSize * 1.3f

        thumbPaint.color = a.getColor(2, Color.BLACK)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: with w = 400 and thumbSize = 64, the usable width is 336, the interval is 112
        // and the ticks sit at 32, 144, 256 and 368, so the thumb stays inside the view at both
        // ends.
        val totalScaleWidth = w - thumbSize
        // Four labels give three intervals; a single label would divide by zero.
        scaleInterval = totalScaleWidth / (labels.size - 1)
        tickmarkPositions.clear()
        for (i in labels.indices) {
            tickmarkPositions.add(scaleInterval * i + thumbSize / 2)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw scale
        for (i in labels.indices) {
            // A segment joins tick i to tick i+1 and is enabled only if both ends are below
            // maxValue.
            if (i < labels.size - 1) {
                canvas.drawLine(
                    tickmarkPositions[i],
                    thumbSize / 2,
                    tickmarkPositions[i + 1],
                    thumbSize / 2,
                    if (values[i] < maxValue && values[i + 1] < maxValue) scalePaint else scaleDisabledPaint
                )
            }
            canvas.drawCircle(
                tickmarkPositions[i],
                thumbSize / 2,
                tickmarkSize / 2,
                if (values[i] < maxValue) scalePaint else scaleDisabledPaint
            )
            // Draw labels
            labelPaint.getTextBounds(labels[i], 0, labels[i].length, rectangleRect)
            // The label is centred under its tick using bounds measured with labelPaint, which is
            // valid because the disabled paint has the same text size; the baseline sits at 1.7 ×
            // thumbSize, below the touch band.
            canvas.drawText(labels[i], tickmarkPositions[i] - rectangleRect.width() / 2, thumbSize * 1.7f, if (values[i] < maxValue) labelPaint else labelDisabledPaint)
        }
        // Draw thumb
        canvas.drawCircle(tickmarkPositions[selectedTickmark], thumbSize / 2, thumbSize / 2, thumbPaint)
    }

    private fun computeSelectedTickmark(x: Float, y: Float): Boolean {
        if (y > thumbSize) {
            return false
        }
        var currentTickmark: Int = selectedTickmark
        for (i in labels.indices) {
            // Example with interval 112: x = 200 falls within 144 ± 56, so tick 1 is chosen. At a
            // shared boundary the later index wins. An x beyond 368 + 56 = 424 matches no tick and
            // keeps the current selection.
            if (x <= tickmarkPositions[i] + scaleInterval/2 && x >= tickmarkPositions[i] - scaleInterval/2) {
                // A tick whose value is above maxValue is skipped, which leaves the previous
                // selection in place.
                if (values[i] <= maxValue) {
                    currentTickmark = i
                }
            }
        }
        selectedTickmark = currentTickmark
        // With maxValue 11, choosing index 0 reports 11, and choosing index 1 reports 10.
        onTickmarkSelectedListener?.onTickmarkSelected(selectedTickmark, if (selectedTickmark > 0) values[selectedTickmark] else maxValue)
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's result decides whether this view keeps receiving the rest of the gesture.
        return gestureListener.onTouchEvent(event)
    }

    /**
     * End the gesture: let the parent intercept touch events again and redraw.
     */
    private fun endGesture() {
        // Stop requesting all touch events
        parent.requestDisallowInterceptTouchEvent(false)
        postInvalidate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = SavedState(super.onSaveInstanceState())
        state.maxValue = maxValue
        state.selectedTickmark = selectedTickmark
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast expects the state produced by onSaveInstanceState; setMaxValue also triggers a
        // redraw.
        val customViewState = state as SavedState
        setMaxValue(customViewState.maxValue)
        selectedTickmark = customViewState.selectedTickmark
        super.onRestoreInstanceState(state)
    }

    /**
     * SavedState allows to save the dynamic view state (like selected value) to keep it across screen changes
     */
    class SavedState : BaseSavedState {
        /**
         * Copies of the view's fields, which are written and read after the superclass state in a
         * fixed order.
         */
        var maxValue = 0
        var selectedTickmark = 0

        /**
         * Constructor called from [LPSelector.onSaveInstanceState]
         */
        constructor(superState: Parcelable?) : super(superState) {}

        /**
         * Constructor called from [CREATOR]
         */
        constructor(input: Parcel) : super(input) {
            // Read the max value and the selected tickmark from the parcel
            maxValue = input.readInt()
            // The read order must match writeToParcel: maxValue first, then selectedTickmark.
            selectedTickmark = input.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Write the max value and the selected tickmark to the parcel
            out.writeInt(maxValue)
            out.writeInt(selectedTickmark)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creator is required to reconstruct the view's state from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            /**
             * Rebuilds the state through the Parcel constructor, which reads the fields in the
             * same order they were written.
             */
            override fun createFromParcel(input: Parcel): SavedState {
                return SavedState(input)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
