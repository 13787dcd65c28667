package de.elvetra.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Follows baseContext through wrapper layers until an Activity is found. Returns null when the
 * chain ends at a context that is neither a wrapper nor an Activity.
 */
fun Context.getActivity(): Activity? {
    var currentContext = this
    while (currentContext is ContextWrapper && currentContext !is Activity) {
        currentContext = currentContext.baseContext
    }
    return if (currentContext is Activity) {
        currentContext
    } else null
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun View.visible(visible: Boolean, hiddenVisibility: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hiddenVisibility
}

/**
 * Checks if an x-coordinate is located inside the hidden region of a pager
 *
 * @return a negative page offset if the coordinate is in the left hidden region, 0 if it's not,
 * a positive page offset if it's in the right hidden region
 */
fun isInNonTappableRegion(containerWidth: Int, pagerWidth: Int, oldX: Float, newX: Float): Int {
    // The pager is centred, so each side strip is half the leftover width. Container 1000 and
    // pager 600 give 200 on each side, and the right strip starts at 800.
    val leftRightEdgeWidth = (containerWidth - pagerWidth) / 2
    if (oldX < leftRightEdgeWidth && newX < leftRightEdgeWidth) {
        // Rounded up so any point in the strip counts as at least one page. With edge 200, pager
        // 600 and newX 50, the result is -ceil(150 / 600) = -1.
        return -ceil((leftRightEdgeWidth - newX) / pagerWidth).toInt()
    }

    val rightRightEdgeWidth = (containerWidth + pagerWidth) / 2
    // Both the old and the new x must lie in the same strip. A move that enters or leaves the
    // pager area returns 0.
    return if (oldX > rightRightEdgeWidth && newX > rightRightEdgeWidth) {
        ceil((newX - rightRightEdgeWidth) / pagerWidth).toInt()
    } else {
        0
    }
}

fun getFloat(value: Float, minValue: Float, maxValue: Float): Float {
    return min(maxValue, max(minValue, value))
}

fun dpToPx(dipValue: Int): Int {
    // Uses the system display density and truncates the result. At density 2.625, 3dp becomes 7px.
    return (dipValue * Resources.getSystem().displayMetrics.density).toInt()
}
