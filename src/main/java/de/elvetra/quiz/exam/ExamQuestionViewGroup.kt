/*
 * A vertical LinearLayout that, in portrait, ignores normal measuring and splits its height evenly
 * among non-GONE children. In other orientations it lays out as usual. In both cases, children
 * with odd indexes get the shaded question background, matching the alternating rows of the
 * question info list.
 */
package de.elvetra.quiz.exam

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.elvetra.R

class ExamQuestionViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Counts only the children that take space, since GONE children get no slot.
                var visibleChildCount = childCount
                for (i in 0..childCount - 1) {
                    if (getChildAt(i).visibility == View.GONE) {
                        visibleChildCount--
                    }
                }

                val parentLeft = l + paddingLeft
                val parentHeight = b - t - paddingBottom
                // Integer division: if b - t is 1000 and the bottom padding is 100, three visible
                // children get 300 each at y 0, 300 and 600. Any remainder is left empty at the
                // bottom.
                val childHeight = parentHeight / visibleChildCount
                val childLeft = 0
                var yPos = 0
                for (i in 0..childCount - 1) {
                    val child = getChildAt(i)
                    if (child.visibility == View.GONE) continue
                    val width = child.measuredWidth
                    val params = child.layoutParams
                    // The assigned size is written back into the layout params so they match the
                    // bounds passed to layout.
                    params.width = width
                    params.height = childHeight
                    child.layout(childLeft, yPos, width + parentLeft, yPos + childHeight)
                    // The check uses the child index, which counts GONE children, so the shading
                    // follows the index and not the visible position.
                    if ((i % 2) == 1) {
                        child.setBackgroundColor(ContextCompat.getColor(context, R.color.exam_submit_question))
                    }
                    yPos += childHeight
                }
            }
            else -> {
                // Here the normal LinearLayout layout is kept, and the same odd-index shading is
                // added afterwards.
                super.onLayout(changed, l, t, r, b)
                val childCount = childCount
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if ((i % 2) == 1) {
                        child.setBackgroundColor(ContextCompat.getColor(context, R.color.exam_submit_question))
                    }
                }
            }
        }
    }

    /**
     * Assumes the child at index is an ExamQuestionInfoView; any other view type makes the cast
     * throw ClassCastException.
     */
    fun getQuestionAt(index: Int) = getChildAt(index) as ExamQuestionInfoView
}
