/*
 * Runs the onboarding walk-through, with a ViewPager that shows one OnboardingPageFragment per
 * OnboardingPagePlatform entry, in enum order. A page-change listener keeps the page number and
 * the next button's label in step with the pager. The buttons move between pages through the
 * adapter's clamping helpers. Skip, or next on the last page, opens the home screen and finishes
 * this activity.
 */
package de.elvetra.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import de.elvetra.R
import de.elvetra.databinding.OnboardingActivityBinding
import de.elvetra.ui.home.HomeActivity

class OnboardingActivity : AppCompatActivity() {

    private val binding by lazy { OnboardingActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val adapter = PagerAdapter(supportFragmentManager)
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Pager positions are 0-based while the binding shows a 1-based number, so with 5
                // pages the last position 4 shows 5.
                binding.currentPage = position + 1
                if (adapter.isLastPage(position)) {
                    binding.next.text = getString(R.string.onboarding_start)
                } else {
                    binding.next.text = getString(R.string.onboarding_next)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {}
        })

        // Sets the starting values, page 1 and the page total, before any page change is reported.
        binding.currentPage = 1
        binding.numberOfPages = adapter.count

        binding.skip.setOnClickListener { openHomePage() }

        binding.next.setOnClickListener {
            // On the last page the button reads the start label, so a tap ends onboarding instead
            // of paging.
            if (adapter.isLastPage(binding.pager.currentItem)) {
                openHomePage()
            } else {
                binding.pager.currentItem = adapter.getNextPage(binding.pager.currentItem)
            }
        }

        binding.previous.setOnClickListener {
            binding.pager.currentItem = adapter.getPreviousPage(binding.pager.currentItem)
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.onboarding_slide_in, R.anim.onboarding_slide_out)
    }

    private fun openHomePage() {
        startActivity(HomeActivity.newIntent(this))
        // Finishing removes onboarding from the back stack, so pressing back from home does not
        // return here.
        finish()
    }

    class PagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(
        manager) {
        override fun getItem(position: Int): Fragment {
            // The position indexes the enum entries directly, so it must lie in 0 until count.
            return OnboardingPageFragment.newInstance(OnboardingPagePlatform.values()[position])
        }

        override fun getCount(): Int {
            return OnboardingPagePlatform.values().size
        }

        fun isLastPage(position: Int): Boolean {
            return position == count - 1
        }

        fun getPreviousPage(position: Int): Int {
            // Clamps at the ends, so getPreviousPage(0) is 0 and getNextPage(count-1) is count-1,
            // and the buttons never set an invalid item.
            return if (!isFirstPage(position)) position - 1 else position
        }

        fun getNextPage(position: Int): Int {
            return if (!isLastPage(position)) position + 1 else position
        }

        fun isFirstPage(position: Int): Boolean {
            return position == 0
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
