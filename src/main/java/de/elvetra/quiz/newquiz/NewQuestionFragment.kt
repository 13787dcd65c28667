/*
 * Shows one quiz question as a single page, identified by its position, while a QuizViewModel
 * shared with the activity holds the session, the current page, the submit flag and the quiz
 * state. On first creation, onActivityCreated loads the question and its answer state from the
 * view model and builds the title, the answer list or text input, the image and the markdown text.
 * It then subscribes to the view model's LiveData. After a configuration change, onCreateView
 * rebuilds the answers from the saved bundle instead. changeState moves the answer panel between
 * NORMAL, LOCKED_ANSWER and EXPLANATION, and a tap on the panel asks the view model for the next
 * step that fits the current state.
 */
package de.elvetra.quiz.newquiz

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import de.elvetra.R
import de.elvetra.data.structures.QuizQuestionState
import de.elvetra.databinding.FragmentQuestionNewBinding
import de.elvetra.domain.LearnSession
import de.elvetra.domain.Question
import de.elvetra.quiz.QuizState
import de.elvetra.quiz.QuizViewModel
import de.elvetra.util.ScaleTransformation
import de.elvetra.util.markdown.MarkdownHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewQuestionFragment : Fragment() {

    /**
     * Shared with the activity, so every question page reads and writes the same current page
     * index, state, selection and submit flag.
     */
    private val viewModel: QuizViewModel by sharedViewModel()

    private lateinit var binding: FragmentQuestionNewBinding

    /**
     * Parsed from the hex colour string argument. When it is null, the theme's primary colour is
     * used wherever a branding tint is applied.
     */
    private var brandingColor: Int? = null
    /**
     * Answers and selection for this page. It is null until the view model delivers it in
     * onActivityCreated or until it is restored from the saved bundle.
     */
    private var questionState: QuizQuestionState? = null
    /**
     * Page index from the arguments. It is compared with viewModel.currentPageIndex to decide
     * whether this fragment is the visible page.
     */
    private var position = 0
    /**
     * This page's own copy of the quiz state. It starts as NORMAL and changes only through
     * changeState or when restored from the bundle.
     */
    private var state: QuizState = QuizState.NORMAL
    /**
     * Guards the one-time validation in the EXPLANATION branch of changeState. It is saved with
     * the instance state so a restored page does not snapshot the result again.
     */
    private var isSelectionSet = false
    /**
     * Correctness snapshot taken the first time EXPLANATION is shown and reused by every later
     * call to changeState.
     */
    private var isSelectionCorrect = false

    /**
     * The global state applies only to the visible page. In QUICK_EXAM and EXAM modes, however,
     * EXPLANATION reaches every page, so all questions reveal their result together.
     */
    private val stateObserver = Observer<QuizState> {
        if (viewModel.currentPageIndex == position || ((viewModel.learnSession.mode == LearnSession.Mode.QUICK_EXAM ||  viewModel.learnSession.mode == LearnSession.Mode.EXAM)  && it == QuizState.EXPLANATION)) {
            // In EXAM mode, on the first switch into EXPLANATION, the answers are reloaded to
            // learn which ones are right. changeState then runs inside the callback, and the
            // return keeps it from also running immediately with stale answers.
            if(it == QuizState.EXPLANATION && viewModel.learnSession.mode == LearnSession.Mode.EXAM && state != QuizState.EXPLANATION){
                //Reload answers
                val question = viewModel.getQuestion(position)!!
                // Observed with viewLifecycleOwner, so the callback stops once this page's view is
                // destroyed.
                viewModel.reloadAnswers(question).observe(viewLifecycleOwner) {localAnswers ->
                    //Add as selection
                    localAnswers.filter { it.right }.forEach {answer ->
                        questionState!!.answers.find { it.id == answer.id }!!.right = true
                    }
                    // Rebuilds the list with the updated right flags before the validation colours
                    // are applied in changeState.
                    binding.questionAnswers.setContent(questionState!!.answers, question.type!!, question.right, brandingColor)
                    changeState(it)
                }
                return@Observer
            }
            changeState(it)
        }
    }
    /**
     * Runs when the user navigates. When this page becomes current, it pushes its own state back
     * to the view model and recomputes whether submitting is allowed.
     */
    private val currentQuestionIndexObserver = Observer<Int?> {
        if (it != null && it == position) {
            // Realigns the global state with this page, because pages can be in different states.
            viewModel.changeState(state)
            if (state == QuizState.NORMAL) {
                questionState?.let {
                    viewModel.questionState = questionState
                    when (it.questionType) {
                        Question.Type.SINGLE_CHOICE, Question.Type.TRUE_FALSE -> {
                            // For single choice and true/false, submit is allowed only when some
                            // answer is selected. A null selection map counts as no selection.
                            if (it.answersSelection?.values?.any { it } == true){
                                viewModel.enableSubmit()
                            } else {
                                viewModel.disableSubmit()
                            }
                        }
                        Question.Type.MULTIPLE_CHOICE -> {
                            // Multiple choice allows submitting with any selection, including
                            // none.
                            viewModel.enableSubmit()
                        }
                        Question.Type.OPEN -> {
                            val textLen = binding.input.text?.length ?: 0
                            val maxLen = viewModel.getQuestion(position)?.answerMaxCharNum ?: 0
                            // With a maximum of 200, a 250-character text disables submit. A
                            // maximum of 0 means no limit, so any non-empty text enables it.
                            if (textLen == 0 || (maxLen > 0 && maxLen < textLen)) {
                                viewModel.disableSubmit()
                            } else {
                                viewModel.enableSubmit()
                            }
                        }
                    }
                }
            } else {
                // In the locked and explanation states the panel stays tappable, so it can unlock
                // the answer or open the explanation.
                viewModel.enableSubmit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionNewBinding.inflate(inflater, container, false)
        position = requireArguments().getInt(ARGS_POSITION)
        // Color.parseColor throws IllegalArgumentException if the argument is not a parseable
        // colour string.
        brandingColor = requireArguments().getString(ARGS_BRANDING_COLOR)?.let { Color.parseColor(it) }
        if (savedInstanceState != null) {
            // A missing key falls back to NORMAL.
            state = savedInstanceState.getSerializable(STATE_QUIZ_STATE) as QuizState? ?: QuizState.NORMAL
            questionState = savedInstanceState.getSerializable(STATE_QUESTION_STATE) as QuizQuestionState?
            isSelectionSet = savedInstanceState.getBoolean(STATE_SELECTION_SET)
            isSelectionCorrect = savedInstanceState.getBoolean(STATE_SELECTION_VALID)
        }
        // Runs only after a restore. On first creation questionState is still null here, and the
        // view is built in onActivityCreated instead.
        questionState?.let {
            //Init question type
            when (it.questionType) {
                Question.Type.OPEN -> {
                    binding.questionAnswerOpenContainer.visibility = View.VISIBLE
                    binding.questionAnswers.visibility = View.GONE
                    binding.input.setText(it.openAnswer)
                    // A locked or explained answer is shown but cannot be edited.
                    if (state != QuizState.NORMAL){
                        binding.input.isEnabled = false
                    }
                }
                else -> {
                    binding.questionAnswerOpenContainer.visibility = View.GONE
                    binding.questionAnswers.visibility = View.VISIBLE
                    binding.questionAnswers.setContent(it.answers, it.questionType!!, it.isRight, brandingColor)
                    // Only keys mapped to true become selections. For example, {3=true, 5=false}
                    // gives [3].
                    binding.questionAnswers.setSelections(it.answersSelection.keys.mapNotNull { key ->
                        if (it.answersSelection[key] == true) {
                            return@mapNotNull key
                        }
                        return@mapNotNull null
                    }.toList())
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In NORMAL, the exam modes lock the answer instead of submitting, while other modes
        // submit at once. LOCKED_ANSWER unlocks the answer. EXPLANATION opens the explanation
        // dialog only when the question has a non-blank explanation.
        binding.answerPanel.setOnClickListener {
            //Check which state
            when (state) {
                QuizState.NORMAL -> {
                    when (viewModel.learnSession.mode) {
                        LearnSession.Mode.QUICK_EXAM, LearnSession.Mode.EXAM -> {
                            viewModel.onLockAnswer()
                        }
                        else -> {
                            viewModel.onSubmit()
                        }
                    }
                }
                QuizState.LOCKED_ANSWER -> {
                    viewModel.onUnlockAnswer()
                }
                QuizState.EXPLANATION -> {
                    val question = viewModel.getQuestion(position)!!
                    if (question.explanation.isNullOrBlank() == false) {
                        QuestionExplanationFragment.showForQuestion(
                            requireActivity().supportFragmentManager,
                            questionState?.isSelectionCorrect ?: false,
                            question.explanation!!,
                            question.weblink
                        )
                    }
                }
            }
        }
        // Sets the panel's initial look from the restored state. On first creation the state is
        // NORMAL, and any later switch goes through changeState.
        when (state) {
            QuizState.NORMAL -> {
                binding.answerPanelText.text = getString(R.string.question_register_answer)
                binding.answerPanelText.setTextColor(
                    brandingColor ?: ContextCompat.getColor(requireContext(), R.color.primary)
                )
                // Expects the layout to give the panel text a left compound drawable, since the
                // first entry of compoundDrawables is tinted directly.
                binding.answerPanelText.compoundDrawables[0].setTint(
                    brandingColor ?: ContextCompat.getColor(
                        requireContext(),
                        R.color.primary
                    )
                )
                binding.answerPanelArrow.isVisible = false
                binding.questionAnswers.locked = false
            }
            QuizState.LOCKED_ANSWER -> {
                binding.answerPanelText.text = getString(R.string.question_edit_answer)
                binding.questionAnswers.locked = true
            }
            QuizState.EXPLANATION -> {
                // A result not yet submitted takes its correctness from the view model's current
                // question state.
                if (questionState?.submitted == false) {
                    //Get score from viewmodel
                    val state = viewModel.questionState
                    if (state != null) {
                        questionState?.isSelectionCorrect = state.isSelectionCorrect
                    }
                }
                val isCorrect = questionState?.isSelectionCorrect ?: false
                if (isCorrect) {
                    binding.answerPanelText.text = "Richtig"
                    binding.answerPanel.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.answer_correct
                        )
                    )
                    binding.answerPanelText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.answerPanelText.compoundDrawables[0].setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                } else {
                    binding.answerPanelText.text = "Falsch"
                    binding.answerPanel.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.answer_wrong
                        )
                    )
                    binding.answerPanelText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.answerPanelText.compoundDrawables[0].setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                val question = viewModel.getQuestion(position)
                // The arrow hints that tapping opens an explanation, so it appears only when one
                // exists.
                binding.answerPanelArrow.isVisible = question?.explanation.isNullOrEmpty().not()
                questionState?.let { binding.questionAnswers.validateSelection(it.answersSelection) }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val question = viewModel.getQuestion(position)
        if (question != null) {
            // Loads only when nothing was restored, which keeps a restored selection from being
            // overwritten.
            if (questionState == null) {
                viewModel.loadQuestionState(question).observe(viewLifecycleOwner) {
                    // Only the visible page publishes its state to the view model, so preloaded
                    // neighbour pages do not replace the current one.
                    if (position == viewModel.currentPageIndex) {
                        viewModel.questionState = it
                    }
                    questionState = it
                    // Copies the right flag and the type onto the state, because onCreateView
                    // needs both from the bundle alone after a restore.
                    questionState?.isRight = question.right
                    questionState?.questionType = question.type!!
                    binding.questionAnswers.setContent(
                        it.answers,
                        question.type!!,
                        question.right,
                        brandingColor
                    )
                    // A question that was already submitted opens straight in EXPLANATION.
                    if (questionState?.submitted == true) {
                        //If submit State we want to show the left panel and color correct answers etc
                        changeState(QuizState.EXPLANATION)
                    }
                    // Applies the same submit rules as currentQuestionIndexObserver, now that the
                    // state has arrived.
                    if (state == QuizState.NORMAL) {
                        when (questionState?.questionType) {
                            Question.Type.SINGLE_CHOICE, Question.Type.TRUE_FALSE -> {
                                if (it.answersSelection?.values?.any { it } == true){
                                    viewModel.enableSubmit()
                                } else {
                                    viewModel.disableSubmit()
                                }
                            }
                            Question.Type.MULTIPLE_CHOICE -> {
                                viewModel.enableSubmit()
                            }
                            Question.Type.OPEN -> {
                                val textLen = binding.input.text?.length ?: 0
                                val maxLen = question.answerMaxCharNum
                                if (textLen == 0 || (maxLen > 0 && maxLen < textLen)) {
                                    viewModel.disableSubmit()
                                } else {
                                    viewModel.enableSubmit()
                                }
                            }
                            else -> {
                            }
                        }
                    } else {
                        viewModel.enableSubmit()
                    }
                }
            }
            // Once an exam has been submitted, every page created afterwards asks the view model
            // to switch this position into EXPLANATION.
            if(viewModel.submitted && (viewModel.learnSession.mode == LearnSession.Mode.QUICK_EXAM || viewModel.learnSession.mode == LearnSession.Mode.EXAM)){
                viewModel.changeLocalState(position, QuizState.EXPLANATION)
            }
            //Set Title
            binding.questionAnswersTitle.text = when (question.type) {
                // Poll questions have no right answer, so they get their own wording.
                Question.Type.SINGLE_CHOICE -> {
                    if (question.pollQuestion) getString(R.string.question_select_answer_single_choice_poll) else getString(
                        R.string.question_select_answer_single_choice
                    )
                }
                Question.Type.TRUE_FALSE -> {
                    getString(R.string.question_select_answer_true_false)
                }
                Question.Type.MULTIPLE_CHOICE -> {
                    if (question.pollQuestion) getString(R.string.question_select_answer_multiple_choice_poll) else getString(
                        R.string.question_select_answer_multiple_choice
                    )
                }
                Question.Type.OPEN -> {
                    getString(R.string.question_select_answer_open)
                }
                else -> {
                    // Other types leave the title empty.
                    null
                }
            }
            //Fill View And Listener based on type
            when (question.type) {
                Question.Type.OPEN -> {
                    // Open answers keep the panel enabled. The text watcher below toggles submit
                    // through the view model.
                    binding.answerPanel.isEnabled = true
                    binding.questionAnswerOpenContainer.visibility = View.VISIBLE
                    binding.questionAnswers.visibility = View.GONE
                    val textLen = binding.input.text?.length ?: 0
                    // Shows a counter only when there is a maximum length. For example, 12
                    // characters with a maximum of 200 shows "12 / 200".
                    if (question.answerMaxCharNum > 0) {
                        binding.questionAnswerOpen.isCounterEnabled = true
                        binding.questionAnswerOpen.counterMaxLength = question.answerMaxCharNum
                        binding.questionAnswerOpenCount.isVisible = true
                        binding.questionAnswerOpenCount.text = "${textLen} / ${question.answerMaxCharNum}"
                    } else {
                        binding.questionAnswerOpen.isCounterEnabled = false
                        // isInvisible keeps the counter's space in the layout, so the field does
                        // not shift.
                        binding.questionAnswerOpenCount.isInvisible = true
                    }
                    // Reacts only in NORMAL. Valid text is written to viewModel.openAnswer, and
                    // the local questionState is then re-read so saving and restoring see the
                    // stored answer.
                    binding.input.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            if (state == QuizState.NORMAL) {
                                if (question.answerMaxCharNum > 0) {
                                    binding.questionAnswerOpenCount.text =
                                        "${binding.input.text?.length ?: 0} / ${question.answerMaxCharNum}"
                                    // With a maximum of 10, eleven characters disables submit and
                                    // does not store the text, while the counter shows "11 / 10".
                                    if (s.isNullOrEmpty() || s.length > question.answerMaxCharNum) {
                                        viewModel.disableSubmit()
                                    } else {
                                        // The answer is written first so that the question state
                                        // copied next already contains it.
                                        viewModel.openAnswer = s.toString()
                                        questionState = viewModel.questionState
                                        viewModel.enableSubmit()
                                    }
                                } else {
                                    if (s.isNullOrEmpty()) {
                                        viewModel.disableSubmit()
                                    } else {
                                        viewModel.openAnswer = s.toString()
                                        questionState = viewModel.questionState
                                        viewModel.enableSubmit()
                                    }
                                }
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    })
                }
                else -> {
                    binding.questionAnswerOpenContainer.visibility = View.GONE
                    binding.questionAnswers.visibility = View.VISIBLE
                    // Clicks are ignored unless the page is in NORMAL, which keeps locked and
                    // explained answers fixed.
                    binding.questionAnswers.listener = object : AnswerListView.Listener {
                        override fun onItemClicked(id: Int) {
                            if (state == QuizState.NORMAL) {
                                //Unselect all others
                                val question = viewModel.getQuestion(position)!!
                                // Single choice and true/false behave like radio buttons: every
                                // other selected answer is cleared, then the clicked one is
                                // selected. Clicking an answer that is already selected leaves it
                                // selected.
                                if (question.type == Question.Type.SINGLE_CHOICE || question.type == Question.Type.TRUE_FALSE) {
                                    val all =
                                        viewModel.questionState!!.answersSelection.keys.filter { it != id && viewModel.isAnswerSelected(it) }
                                    all.forEach {
                                        viewModel.unselectAnswer(it)
                                    }
                                    if (!viewModel.isAnswerSelected(id)) {
                                        viewModel.selectAnswer(id)
                                    }
                                } else {
                                    // Multiple choice flips only the clicked answer.
                                    viewModel.toggleAnswerSelection(id)
                                }
                                // Refreshes the local copy so the saved instance state and later
                                // validation use the latest selection.
                                questionState = viewModel.questionState
                            }
                        }
                    }
                }
            }

            //If Image is set
            val url = question.imageUrl
            // The image view is made visible only when the question has an image URL.
            if (url != null) {
                binding.image.visibility = View.VISIBLE
                binding.image.setOnClickListener {
                    viewModel.openQuestionImage(url)
                }

                // Scales the image to the screen width minus 40dp. For example, 1080px at density
                // 3 gives 1080 - 120 = 960px. DiskCacheStrategy.DATA caches the downloaded source
                // data rather than the transformed result.
                val builder = Glide.with(requireContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(
                        ScaleTransformation(
                            (resources.displayMetrics.widthPixels -
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        40.0f,
                                        resources.displayMetrics
                                    ).toInt())
                        )
                    )
                builder.into(binding.image)
            }
            // Renders the question text as markdown.
            MarkdownHelper.setMarkdown(binding.description, question.text)

        }
        // The observers are attached after the set-up above, whether or not the question was
        // found.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.observableCurrentPageIndex.observe(viewLifecycleOwner, currentQuestionIndexObserver)
        // localState carries a pair of position and state, and only the page with the matching
        // position reacts.
        viewModel.localState.observe(viewLifecycleOwner) {
            if (it.first == position) {
                changeState(it.second)
            }
        }
        // The submit flag is shared by all pages. Only the visible page applies it to its panel,
        // and null values are ignored.
        viewModel.submitEnabled.observe(viewLifecycleOwner){
            if(it != null){
                if(position == viewModel.currentPageIndex){
                    binding.answerPanel.isEnabled = it
                }
            }
        }
    }

    /**
     * Applies a quiz state to the state field and to the panel and input widgets. A null state or
     * any other unhandled state changes nothing.
     */
    private fun changeState(quizState: QuizState?) {
        when (quizState) {
            QuizState.NORMAL -> {
                state = QuizState.NORMAL
                binding.answerPanelText.text = getString(R.string.question_register_answer)
                binding.questionAnswers.locked = false
                // The text input stays editable in NORMAL only.
                binding.questionAnswerOpen.isEnabled = true
                binding.answerPanelText.setTextColor(
                    brandingColor ?: ContextCompat.getColor(requireContext(), R.color.primary)
                )
            }
            QuizState.LOCKED_ANSWER -> {
                state = QuizState.LOCKED_ANSWER
                binding.answerPanelText.text = getString(R.string.question_edit_answer)
                binding.questionAnswers.locked = true
                binding.questionAnswerOpen.isEnabled = false
                binding.answerPanelText.setTextColor(
                    brandingColor ?: ContextCompat.getColor(requireContext(), R.color.primary)
                )
                binding.answerPanelText.compoundDrawables[0].setTint(
                    brandingColor ?: ContextCompat.getColor(
                        requireContext(),
                        R.color.primary
                    )
                )
            }
            QuizState.EXPLANATION -> {
                // Without a question state, the EXPLANATION branch only records the state.
                if (questionState != null) {
                    //Validate Question
                    if (!isSelectionSet) {
                        binding.questionAnswers.validateSelection(questionState!!.answersSelection)
                        isSelectionSet = true
                        isSelectionCorrect = questionState?.isSelectionCorrect ?: false
                    }
                    if (isSelectionCorrect) {
                        binding.answerPanelText.text = getString(R.string.correct)
                        binding.answerPanel.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.answer_correct
                            )
                        )
                        binding.answerPanelText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        // Replaces the left drawable with a check icon, so the tint from the other
                        // states no longer applies.
                        binding.answerPanelText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_24dp,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.answerPanelText.text = getString(R.string.incorrect)
                        binding.answerPanelText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_cross_red_24dp,
                            0,
                            0,
                            0
                        )
                        binding.answerPanel.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.answer_wrong
                            )
                        )
                        binding.answerPanelText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                    }
                    // The arrow is shown only when the question has an explanation.
                    val question = viewModel.getQuestion(position)
                    binding.answerPanelArrow.isVisible = question?.explanation.isNullOrEmpty().not()
                    if (questionState?.answersSelection != null) {
                        binding.questionAnswers.validateSelection(questionState!!.answersSelection)
                    }
                }
                // Set after the widgets are updated, and also when there is no question state.
                state = QuizState.EXPLANATION
            }
            else -> {
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putSerializable requires QuizQuestionState to be Serializable, since it is stored whole.
        outState.putSerializable(STATE_QUIZ_STATE, state)
        outState.putSerializable(STATE_QUESTION_STATE, questionState)
        outState.putBoolean(STATE_SELECTION_VALID, isSelectionCorrect)
        outState.putBoolean(STATE_SELECTION_SET, isSelectionSet)
    }

    companion object {
        const val ARGS_POSITION = "args_position"
        const val ARGS_BRANDING_COLOR = "args_branding_color"

        /**
         * Bundle keys for the four values saved in onSaveInstanceState.
         */
        private val STATE_QUIZ_STATE = "state_quiz_state"
        private val STATE_QUESTION_STATE = "state_question_state"
        private val STATE_SELECTION_VALID = "state_selection_valid"
        private val STATE_SELECTION_SET = "state_selection_set"

        /**
         * Creates a page for the given position. brandingColor must be null or a string that
         * Color.parseColor accepts, such as "#RRGGBB", because onCreateView parses it.
         */
        fun newInstance(position: Int, brandingColor: String?): NewQuestionFragment {
            return NewQuestionFragment().also {
                it.arguments = Bundle().also {
                    it.putInt(ARGS_POSITION, position)
                    it.putString(ARGS_BRANDING_COLOR, brandingColor)
                }
            }
        }
    }
}
