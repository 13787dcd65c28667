package de.elvetra.ui.learning_card.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import de.elvetra.util.getFloat
import kotlin.math.abs

/**
 * Cover flow look of a [ViewPager] in a [PagerContainer]: the pages beside the current one are smaller and drawn
 * closer to it, so that they show at the sides of the container.
 */
class CoverFlow private constructor(builder: Builder) {

    init {
        builder.viewPager?.setPageTransformer(false,
            CoverTransformer(builder.scale, builder.pagerMargin, builder.spaceSize))
    }

    class Builder {
        internal var viewPager: ViewPager? = null
        internal var scale = 0f
        internal var pagerMargin = 0
        internal var spaceSize = 0f

        fun with(viewPager: ViewPager): Builder {
            this.viewPager = viewPager
            return this
        }

        /** How much smaller a page gets per page of distance from the current one */
        fun scale(scale: Float): Builder {
            this.scale = scale
            return this
        }

        /** Shift of a page (in pixels) per page of distance from the current one */
        fun pagerMargin(pagerMargin: Int): Builder {
            this.pagerMargin = pagerMargin
            return this
        }

        /** Space (in pixels) kept between the current page and the pages beside it */
        fun spaceSize(spaceSize: Float): Builder {
            this.spaceSize = spaceSize
            return this
        }

        fun build(): CoverFlow = CoverFlow(this)
    }

    private class CoverTransformer(
        private val scale: Float,
        private val pagerMargin: Int,
        private val spaceSize: Float
    ) : ViewPager.PageTransformer {

        override fun transformPage(page: View, position: Float) {
            val realScale = getFloat(1 - abs(position * scale), SCALE_MIN, SCALE_MAX)
            page.scaleX = realScale
            page.scaleY = realScale
            val space = getFloat(abs(position * spaceSize), 0f, spaceSize)
            page.translationX = position * pagerMargin + if (position > 0) space else -space
        }

        companion object {
            private const val SCALE_MIN = 0.3f
            private const val SCALE_MAX = 1f
        }
    }
}
