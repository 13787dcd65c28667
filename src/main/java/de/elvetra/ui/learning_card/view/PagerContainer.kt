package de.elvetra.ui.learning_card.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import de.elvetra.R
import de.elvetra.util.isInNonTappableRegion

/**
 * Holds the ViewPager of the card cover flow (its only child, narrower than the container) and shows the cards at
 * its sides: a swipe anywhere in the container moves the pager, a tap on a side card turns to that card.
 */
class PagerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    lateinit var viewPager: ViewPager
        private set

    private var needsRedraw = false
    private val center = Point()
    private val initialTouch = Point()

    init {
        // the side cards are drawn outside the pager's bounds
        clipChildren = false
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewPager = getChildAt(0) as ViewPager
        // the pager adapter adds its fragments to the pager by id
        viewPager.id = R.id.cover_flow_pager
        viewPager.addOnPageChangeListener(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center.x = w / 2
        center.y = h / 2
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouch.x = ev.x.toInt()
                initialTouch.y = ev.y.toInt()
            }
            MotionEvent.ACTION_UP -> {
                val delta = isInNonTappableRegion(width, viewPager.width, initialTouch.x.toFloat(), ev.x)
                if (delta != 0) {
                    viewPager.currentItem = viewPager.currentItem + delta
                    // the tap turned the page: it is no click on the current card
                    ev.action = MotionEvent.ACTION_CANCEL
                }
            }
        }
        ev.offsetLocation((center.x - initialTouch.x).toFloat(), (center.y - initialTouch.y).toFloat())
        return viewPager.dispatchTouchEvent(ev)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // the side cards lie outside the pager, which only redraws itself
        if (needsRedraw) invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
        needsRedraw = state != ViewPager.SCROLL_STATE_IDLE
    }
}
