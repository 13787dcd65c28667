/*
 * Shows an explanation in a bottom sheet that opens fully expanded at screen height, either as
 * right/wrong feedback on an answered question or as a neutral note on a card. The companion's two
 * show functions pack the explanation, an optional web link and an ExplanationType into the
 * arguments bundle. onCreateView reads them back, picks a styling path and renders the text as
 * markdown, and onViewCreated expands the sheet once the dialog is shown. The QuizViewModel is
 * scoped to the hosting activity, so the hideStats flag set on a link click is seen by that
 * activity's other screens.
 */
package de.elvetra.quiz.newquiz

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.elvetra.R
import de.elvetra.databinding.FragmentQuestionExplanationBinding
import de.elvetra.quiz.QuizViewModel
import de.elvetra.util.markdown.MarkdownHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuestionExplanationFragment : BottomSheetDialogFragment() {

    private val viewModel by sharedViewModel<QuizViewModel>(from = { activity as ViewModelStoreOwner })
    private lateinit var binding: FragmentQuestionExplanationBinding

    companion object {
        const val ARGS_IS_RIGHT = "args_is_right"
        const val ARGS_EXPLANATION = "args_explanation"
        const val ARGS_LINK = "args_link"
        const val ARGS_TYPE = "args_type"

        /**
         * Stores isRight for the green/red styling. The link key is only written when weblink is
         * non-null, which is what makes onCreateView hide the link row.
         */
        fun showForQuestion(
            fragmentManager: FragmentManager,
            isRight: Boolean,
            explanation: String,
            weblink: String? = null
        ) {
            val dialogFragment = QuestionExplanationFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARGS_IS_RIGHT, isRight)
            bundle.putString(ARGS_EXPLANATION, explanation)
            bundle.putSerializable(ARGS_TYPE, ExplanationType.QUESTION)
            if (weblink != null) {
                bundle.putString(ARGS_LINK, weblink)
            }
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager, "Explanation")
        }

        /**
         * Writes no ARGS_IS_RIGHT, so onCreateView reads false there, but the value is never used
         * on the CARD path.
         */
        fun showForCard(
            fragmentManager: FragmentManager,
            explanation: String,
            weblink: String? = null
        ) {
            val dialogFragment = QuestionExplanationFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_EXPLANATION, explanation)
            bundle.putSerializable(ARGS_TYPE, ExplanationType.CARD)
            if (weblink != null) {
                bundle.putString(ARGS_LINK, weblink)
            }
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager, "Explanation")
        }
    }

    enum class ExplanationType {
        QUESTION,
        CARD
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionExplanationBinding.inflate(inflater, container, false)
        // A missing isRight key falls back to false, and a null arguments bundle gives an empty
        // explanation.
        val isRight = arguments?.get(ARGS_IS_RIGHT) as Boolean? ?: false
        val explanation = arguments?.let { it.get(ARGS_EXPLANATION) as String } ?: ""
        val link = arguments?.get(ARGS_LINK) as String?
        val type = arguments?.let { it.get(ARGS_TYPE) as ExplanationType }

        // Any type other than QUESTION, including null when there are no arguments, takes the
        // neutral card styling.
        if (type == ExplanationType.QUESTION) {
            showForQuestion(isRight)
        } else {
            showForCard()
        }

        MarkdownHelper.setMarkdown(binding.explanation, explanation)

        if (link != null) {
            binding.weblink.setOnClickListener {
                // Only question explanations set hideStats before handing the link to whatever
                // activity handles ACTION_VIEW for that URI.
                if(type == ExplanationType.QUESTION) {
                    viewModel.hideStats = true
                }
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        } else {
            binding.weblink.visibility = View.GONE
        }

        binding.dismissArrow.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Recolours the text, link, icon and dismiss arrow to the tertiary colour and uses the neutral
     * background, overriding the layout's default colours.
     */
    private fun showForCard() {
        val color = ContextCompat.getColor(requireContext(), R.color.text_tertiary)

        binding.status.text = getString(R.string.explanation)
        binding.explanation.setTextColor(color)
        binding.status.setTextColor(color)
        binding.weblink.setTextColor(color)
        // Index 0 is the start (left) compound drawable, tinted so the link icon matches the link
        // text.
        binding.weblink.compoundDrawables[0].setTint(color)
        binding.dismissArrow.setColorFilter(color)
        binding.explanationBackground.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.answer_neutral
            )
        )
    }

    /**
     * Changes only the status text and background colour. Text colours stay as the layout defines
     * them.
     */
    private fun showForQuestion(isRight: Boolean) {
        if (isRight) {
            binding.status.text = getString(R.string.explanation_right)
            binding.explanationBackground.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.answer_correct
                )
            )
        } else {
            binding.status.text = getString(R.string.explanation_wrong)
            binding.explanationBackground.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.answer_wrong
                )
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet fully expanded at full screen height
        dialog!!.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the container view that BottomSheetDialog wraps around the
            // content. It is looked up inside the show listener because the dialog's views exist
            // by then.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior =
                    BottomSheetBehavior.from(bottomSheet)
                // The height is set to full screen before switching to STATE_EXPANDED, so the
                // expanded state covers the whole screen and not just the content height.
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The params object is assigned back because only changing its height field would not make
        // the view lay itself out again.
        bottomSheet.layoutParams = layoutParams
    }
}
