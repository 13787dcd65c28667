/*
 * Shows a swipeable series of info pages, one per LPInfoPage constant, in a ViewPager with Next
 * and Previous buttons and a page counter. LPInfoPagerAdapter builds an LPInfoPageView for each
 * position as the pager asks for it. The activity adds a page transformer that fades text and
 * shifts icons during swipes, and a page-change listener that updates the counter and hides Next
 * on the last page. Both buttons ask the adapter for a clamped neighbouring index, so they never
 * leave the valid range.
 */
package de.elvetra.ui.learn_plan.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import de.elvetra.R
import de.elvetra.databinding.LPInfoActivityBinding
import kotlin.math.absoluteValue

/**
 * Shows infos about how a learning plan works.
 */
class LPInfoActivity : AppCompatActivity() {

    private val binding: LPInfoActivityBinding by lazy { LPInfoActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        val adapter = LPInfoPagerAdapter(this)

        // The transformer runs for each attached page while scrolling, where position 0 is the
        // centred page and ±1 is one page away. Only pages strictly inside that range are changed.
        // At position 0.5 the text alpha becomes 0.5 and the icon moves a quarter of the page
        // width. Pages at exactly 0 or beyond ±1 are left untouched.
        binding.pager.setPageTransformer(false) { page, position ->
            when {
                // Animate in and out
                position.absoluteValue < 1.0F && position != 0.0F -> {
                    // This cast holds because instantiateItem only ever adds LPInfoPageView
                    // instances to the pager.
                    page as LPInfoPageView
                    page.text.alpha = 1 - position.absoluteValue
                    page.icon.translationX = (position * 0.5F) * page.width
                }
            }
        }
        binding.pager.adapter = adapter

        @Suppress("DEPRECATION")
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Unused
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Unused
            }

            override fun onPageSelected(position: Int) {
                // The binding's counter is 1-based while pager positions are 0-based.
                binding.currentPage = position + 1

                // Only Next is toggled here; Previous stays visible, and on the first page its
                // click keeps position 0 through getPreviousPage.
                if (adapter.isLastPage(position)) {
                    binding.next.visibility = View.GONE
                } else {
                    binding.next.visibility = View.VISIBLE
                    binding.next.text = getString(R.string.learn_plan_info_next)
                }
            }
        })

        // These are set directly because onPageSelected only writes the counter after a selection
        // changes.
        binding.currentPage = 1
        binding.numberOfPages = adapter.count

        binding.next.setOnClickListener {
            // With 8 pages, pressing Next at position 7 returns 7, so the pager stays put.
            binding.pager.currentItem = adapter.getNextPage(binding.pager.currentItem)
        }
        binding.previous.setOnClickListener {
            binding.pager.currentItem = adapter.getPreviousPage(binding.pager.currentItem)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The Up button closes this screen rather than navigating to a parent.
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()

        // The same slide animations are applied on both resume and pause.
        overridePendingTransition(R.anim.onboarding_slide_in, R.anim.onboarding_slide_out)
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()

        overridePendingTransition(R.anim.onboarding_slide_in, R.anim.onboarding_slide_out)
    }

    class LPInfoPagerAdapter(
        val context: Context
    ) : PagerAdapter() {

        /**
         * A fresh view is created on each call, and positions outside 0 until count throw from the
         * values() lookup.
         */
        fun getItem(position: Int): LPInfoPageView = LPInfoPageView(context).apply {
            setInfoPage(LPInfoPage.values()[position])
        }

        /**
         * Each page view serves as its own key object, so identity of view and key decides the
         * match.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = getItem(position)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the view that instantiateItem returned for this position.
            container.removeView(obj as LPInfoPageView)
        }

        /**
         * The page count follows the enum, so adding a constant adds a page.
         */
        override fun getCount(): Int = LPInfoPage.values().size

        fun isLastPage(position: Int): Boolean {
            // With 8 constants the last position is 7.
            return position == count - 1
        }

        fun isFirstPage(position: Int): Boolean {
            return position == 0
        }

        fun getNextPage(position: Int): Int {
            return if (!isLastPage(position)) position + 1 else position
        }

        fun getPreviousPage(position: Int): Int {
            return if (!isFirstPage(position)) position - 1 else position
        }
    }

    companion object {

        @JvmStatic
        fun newIntent(
            context: Context
        ): Intent = Intent(context, LPInfoActivity::class.java)
    }
}
