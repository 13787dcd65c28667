/*
 * Shows the learn-session setup screen, where the user picks a question filter, random sorting and
 * quizzes, then starts the session. Every click only forwards the choice to the activity-shared
 * LearnSessionViewModel. The screen is redrawn solely by stateObserver from each state the view
 * model emits. The branding color arrives as a string argument and is parsed in onCreateView
 * before the state observer is registered, so it is ready when the submit button and selected
 * radio icon are tinted.
 */
package de.elvetra.ui.learn_session

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.elvetra.R
import de.elvetra.databinding.FragmentLearnSessionConfigurationsBinding
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnSession.Configuration.QuestionFilter.FAVORITE_ONLY
import de.elvetra.domain.LearnSession.Configuration.QuestionFilter.LP_ONLY
import de.elvetra.domain.LearnSession.Configuration.QuestionFilter.NONE
import de.elvetra.domain.LearnSession.Configuration.QuestionFilter.UNANSWERED_ONLY
import de.elvetra.domain.LearnSession.Configuration.QuestionFilter.WRONG_ONLY
import de.elvetra.domain.LearnSession.Sorting.RANDOM
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConfigurationsFragment : Fragment() {
    /**
     * sharedViewModel is scoped to the host activity, so this fragment and the quiz selection it
     * starts work on the same view model instance.
     */
    private val viewModel by sharedViewModel<LearnSessionViewModel>()
    private lateinit var binding: FragmentLearnSessionConfigurationsBinding
    /**
     * Holds the parsed ARGB value and stays 0 until onCreateView has run.
     */
    @ColorInt private var brandingColor: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLearnSessionConfigurationsBinding.inflate(inflater, container, false)
        // Color.parseColor throws if the argument is missing or is not a format it accepts, such
        // as "#1E88E5".
        brandingColor = Color.parseColor(requireArguments().getString(ARGS_BRANDING_COLOR))

        // Panels never change their radio icon directly; the icon changes only when the resulting
        // state reaches stateObserver.
        binding.questionsAllPanel.setOnClickListener {
            viewModel.setQuestionsFilter(NONE)
        }
        binding.questionsFavoriteOnlyPanel.setOnClickListener {
            viewModel.setQuestionsFilter(FAVORITE_ONLY)
        }
        binding.questionsUnansweredOnlyPanel.setOnClickListener {
            viewModel.setQuestionsFilter(UNANSWERED_ONLY)
        }
        binding.questionsWrongOnlyPanel.setOnClickListener {
            viewModel.setQuestionsFilter(WRONG_ONLY)
        }
        binding.questionsLpOnlyPanel.setOnClickListener {
            viewModel.setQuestionsFilter(LP_ONLY)
        }

        binding.sortingRandomSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSorting(isChecked)
        }

        // Placeholder text until the first state arrives with the real count.
        binding.numberOfQuestions.text = getString(R.string.learn_session_number_of_questions, 0)

        binding.selectQuiz.setOnClickListener {
            viewModel.startQuizSelection()
        }

        binding.submitSelection.setOnClickListener {
            viewModel.startLearnSession()
        }
        // Kept disabled until a state reports at least one matching question.
        binding.submitSelection.isEnabled = false

        setBrandingColor(brandingColor)

        return binding.root
    }

    private fun setBrandingColor(brandingColor: Int) {
        // A ColorStateList uses the first state set that matches: enabled shows the branding
        // color, and the negated attribute (not enabled) shows the disabled color.
        binding.submitSelection.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ), intArrayOf(
                brandingColor,
                ContextCompat.getColor(requireContext(), R.color.button_disabled)
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is never touched after that.
        viewModel.stateObservable.observe(viewLifecycleOwner, stateObserver)
    }

    private val stateObserver = Observer<LearnSessionViewState> { state ->
        updateQuestionsRadioButtons(LearnSession.Configuration.QuestionFilter.from(state.configuration.questionFilter))

        binding.numberOfQuestions.text = getString(R.string.learn_session_number_of_questions, state.questionsCount)

        // CompoundButton calls its listener only when the checked value actually changes, so
        // writing back the same sorting does not call setSorting again.
        binding.sortingRandomSwitch.isChecked = state.configuration.sorting == RANDOM

        binding.submitSelection.isEnabled = state.questionsCount > 0

        // For example, 2 selected quizzes out of 5 in the learn unit fill the selected text with 2
        // and 5, while none selected shows the plain label.
        binding.selectQuiz.text =
            if(state.configuration.selectedQuizzes.size > 0)
                getString(R.string.learn_session_configuration_quiz_selection_selected, state.configuration.selectedQuizzes.size, state.learnUnitQuizzes.size)
            else
                getString(R.string.learn_session_configuration_quiz_selection)
    }


    private fun updateQuestionsRadioButtons(selectedFilter: LearnSession.Configuration.QuestionFilter) {
        // Each filter value matches exactly one of the five identity checks, so one radio is
        // filled and the other four are empty.
        setRadioEnabled(binding.questionsAllRadio, selectedFilter === NONE)
        setRadioEnabled(binding.questionsFavoriteOnlyRadio, selectedFilter === FAVORITE_ONLY)
        setRadioEnabled(binding.questionsUnansweredOnlyRadio, selectedFilter === UNANSWERED_ONLY)
        setRadioEnabled(binding.questionsWrongOnlyRadio, selectedFilter === WRONG_ONLY)
        setRadioEnabled(binding.questionsLpOnlyRadio, selectedFilter === LP_ONLY)
    }

    private fun setRadioEnabled(image: ImageView, enabled: Boolean) {
        image.setImageResource(if (enabled) R.drawable.ic_radiobuttom_filled_20dp else R.drawable.ic_radiobuttom_empty_20dp)
        // A null tint leaves the empty drawable in its own colors, and only the selected icon
        // takes the branding color.
        ImageViewCompat.setImageTintList(image, if (enabled) ColorStateList.valueOf(brandingColor) else null)
    }


    companion object {
        const val ARGS_BRANDING_COLOR = "extras_branding_color"

        @JvmStatic
        fun newInstance(brandingColor: String) = ConfigurationsFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_BRANDING_COLOR, brandingColor)
            }
        }
    }
}
