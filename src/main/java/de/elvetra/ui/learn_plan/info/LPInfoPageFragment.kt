/*
 * Builds one info page as a fragment. newInstance stores the LPInfoPage as a Serializable argument
 * under ARGS_PAGE, and onCreateView reads it back to set the icon and text. LPInfoActivity does
 * not use this class and renders its pages with LPInfoPageView instead.
 */
package de.elvetra.ui.learn_plan.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.elvetra.databinding.LPInfoPageFragmentBinding

/**
 * Shows information about how learning plans work.
 */
@Deprecated("obsolete")
class LPInfoPageFragment : Fragment() {

    private lateinit var binding: LPInfoPageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = LPInfoPageFragmentBinding.inflate(inflater, container, false)

        // Without arguments the layout is returned with its default content, and a value that is
        // not an LPInfoPage makes the cast throw.
        arguments?.let { args ->
            val page = args[ARGS_PAGE] as LPInfoPage

            binding.icon.setImageResource(page.iconResId)
            binding.text.setText(page.textResId)
        }

        return binding.root
    }

    companion object {

        const val ARGS_PAGE = "args_page"

        @JvmStatic
        fun newInstance(page: LPInfoPage): Fragment = LPInfoPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARGS_PAGE, page)
            }
        }
    }
}
