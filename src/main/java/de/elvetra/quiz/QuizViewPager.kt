/*
 * A ViewPager that checks every touch event against a settable SwipeDirection before the normal
 * paging logic sees it. Both onTouchEvent and onInterceptTouchEvent go through isSwipeAllowed, so
 * a rejected event is neither consumed nor intercepted. direction starts as NONE, so swiping does
 * nothing until a caller changes it.
 */
package de.elvetra.quiz

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class QuizViewPager : ViewPager {

    private var initialXValue = 0f
    var direction = SwipeDirection.NONE

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) super.onInterceptTouchEvent(event) else false
    }

    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (direction == SwipeDirection.ALL) {
            return true
        }

        if (direction == SwipeDirection.NONE) {
            return false //disable any swipe
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the press position so later moves are measured from it; a move without an
                // earlier down is measured from the last stored value, which starts at 0.
                initialXValue = event.x
                return true
            }
            // RIGHT blocks moves where x has grown since the down (for example 100 to 140 gives
            // deltaX 40), and LEFT blocks moves where x has shrunk.
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - initialXValue
                // Block movement in the direction that is locked.
                if (deltaX > 0 && direction == SwipeDirection.RIGHT) {
                    return false
                }

                if (deltaX < 0 && direction == SwipeDirection.LEFT) {
                    return false
                }
            }
        }

        return true
    }

    enum class SwipeDirection {
        LEFT, RIGHT, ALL, NONE
    }
}
