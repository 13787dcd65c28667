/*
 * Shows one onboarding page. newInstance stores the page as a Serializable argument under
 * ARGS_PAGE, and onCreateView reads it back to fill the title, text and icon views.
 */
package de.elvetra.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import de.elvetra.databinding.OnboardingPageFragmentBinding

class OnboardingPageFragment : Fragment() {

    private lateinit var binding: OnboardingPageFragmentBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = OnboardingPageFragmentBinding.inflate(inflater, container, false)

        arguments?.let {
            // The cast expects the argument written by newInstance. Without arguments, the
            // inflated layout is returned unfilled.
            val page = it.get(ARGS_PAGE) as OnboardingPage
            binding.featureTitle.text = getString(page.titleRedId)
            binding.featureText.text = getString(page.textResId)
            binding.featureIcon.setImageResource(page.iconResId)
        }
        return binding.root
    }

    companion object {
        const val ARGS_PAGE = "args_page"

        @JvmStatic
        fun newInstance(page: OnboardingPage): Fragment {
            val fragment = OnboardingPageFragment()
            val arguments = Bundle()
            arguments.putSerializable(ARGS_PAGE, page)
            fragment.arguments = arguments
            return fragment
        }
    }
}
