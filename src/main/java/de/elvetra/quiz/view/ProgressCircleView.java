/*
 * Draws a grey background ring and, from the top, a clockwise arc for the right answers followed
 * by an arc for the wrong ones. Both arcs are sized by their share of the range from start to end
 * value. onSizeChanged fits the ring and its stroke width into the smaller side of the view.
 * onDraw scales both arcs by a fraction that showAnimation runs from 0 to 1 and setEndAngle resets
 * to 1.
 */
package de.elvetra.quiz.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import de.elvetra.R;

/**
 * A ring showing how many of the questions between start and end value are answered: the right answered part
 * ({@code currentValue - invalidValue}) followed by the wrong answered part ({@code invalidValue}).
 */
public class ProgressCircleView extends View {

    /**
     * Duration of the grow animation in milliseconds.
     */
    private static final long ANIMATION_DURATION = 1000L;

    /**
     * With start and end both 0, the range is empty and only the background ring is drawn.
     */
    private int startValue = 0;
    private int endValue = 0;
    private int invalidValue = 0;
    private int currentValue = 0;

    // Share of the end angle that is drawn, below 1 while the animation runs
    private float angleFraction = 1f;
    /**
     * Kept so that a new animation or setEndAngle can cancel the one still running.
     */
    private ValueAnimator animator;

    /**
     * The square the arcs are drawn in. It is recomputed on every size change.
     */
    private final RectF circleBounds = new RectF();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint validPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint invalidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressCircleView(Context context) {
        this(context, null);
    }

    public ProgressCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three paints draw outlines only. Their stroke width is 0 until onSizeChanged sets it
     * from the view size.
     */
    public ProgressCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.LTGRAY);
        validPaint.setStyle(Paint.Style.STROKE);
        validPaint.setColor(ContextCompat.getColor(context, R.color.answer_correct));
        invalidPaint.setStyle(Paint.Style.STROKE);
        invalidPaint.setColor(ContextCompat.getColor(context, R.color.answer_wrong));
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        // invalidate() triggers a redraw with the current angleFraction. A running animation keeps
        // going, and a new value does not start one.
        this.startValue = startValue;
        invalidate();
    }

    public int getEndValue() {
        return endValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        invalidate();
    }

    public int getInvalidValue() {
        return invalidValue;
    }

    public void setInvalidValue(int invalidValue) {
        this.invalidValue = invalidValue;
        invalidate();
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * Draws the values at their end angle at once (stops a running animation).
     */
    public void setEndAngle() {
        if (animator != null) {
            // The fraction is set to 1 after cancelling, so the ring is always drawn complete,
            // whatever point the animation reached.
            animator.cancel();
        }
        angleFraction = 1f;
        invalidate();
    }

    /**
     * Lets the ring grow from its start to its end angle.
     */
    public void showAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        // A new animator is created on every call, so each animation starts from an empty ring.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            // Every frame stores the animated value and redraws, so onDraw scales both arcs by it.
            angleFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring fits the smaller side. With w 200 and h 100, size is 100 and the stroke is 10.
        float size = Math.min(w, h);
        float strokeWidth = size * 0.1f;
        backgroundPaint.setStrokeWidth(strokeWidth);
        validPaint.setStrokeWidth(strokeWidth);
        invalidPaint.setStrokeWidth(strokeWidth);
        // A stroke is centred on its path, so the bounds are inset by half the stroke width on
        // each side. With the numbers above, the bounds are 55, 5, 145, 95, so the ring is centred
        // and stays fully inside the view.
        float left = (w - size + strokeWidth) / 2f;
        float top = (h - size + strokeWidth) / 2f;
        circleBounds.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The full grey ring is drawn before the check below, so it also shows when the range is
        // empty.
        canvas.drawArc(circleBounds, 0f, 360f, false, backgroundPaint);

        int range = endValue - startValue;
        // A range of 0 would divide by zero in the sweep computation. A negative range draws no
        // arcs either.
        if (range <= 0) {
            return;
        }
        // For example, with start 0, end 10, current 6 and invalid 2, the right part is 360 × 4 /
        // 10 = 144 degrees and the wrong part is 72 degrees. Halfway through the animation these
        // become 72 and 36.
        float validSweep = 360f * (currentValue - startValue - invalidValue) / range * angleFraction;
        float invalidSweep = 360f * invalidValue / range * angleFraction;
        // An angle of 0 points to the right, so -90 starts the arc at the top, and positive sweeps
        // run clockwise.
        canvas.drawArc(circleBounds, -90f, validSweep, false, validPaint);
        // The wrong part starts where the right part ends, so together they form one continuous
        // arc.
        canvas.drawArc(circleBounds, -90f + validSweep, invalidSweep, false, invalidPaint);
    }
}
