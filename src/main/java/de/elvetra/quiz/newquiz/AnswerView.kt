/*
 * Draws one answer row made of markdown text, a selection icon and two hint views. The icon is a
 * radio button for single-choice and true/false and a checkmark for other types. setData fills the
 * row and must run before any marking, because the icon choice reads the late-initialized question
 * type. markSelection and unmarkSelection then repaint the icon as the parent list's selection
 * changes. showValidation recolours the row by comparing whether it was selected with whether it
 * is a wrong answer.
 */
package de.elvetra.quiz.newquiz

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import de.elvetra.R
import de.elvetra.databinding.ViewAnswerBinding
import de.elvetra.domain.Answer
import de.elvetra.domain.Question
import de.elvetra.util.lightenColor
import de.elvetra.util.markdown.MarkdownHelper

class AnswerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // Inflating with this as the parent attaches the layout's views directly to this row.
    val binding: ViewAnswerBinding = ViewAnswerBinding.inflate(LayoutInflater.from(context), this)

    var answerSelected: Boolean = false
    var brandingColor: Int? = null
    // Set by both setData overloads, and reading singleSelection before either runs throws.
    private lateinit var questionType: Question.Type

    private val singleSelection
        get() = (questionType == Question.Type.SINGLE_CHOICE) || (questionType == Question.Type.TRUE_FALSE)

    var clickListener: View.OnClickListener? = null
        set(value) {
            // Also set on the text view, so taps on the text reach the same listener as taps
            // elsewhere on the row.
            setOnClickListener(value)
            binding.answerText.setOnClickListener(value)
            field = value
        }

    fun setData(answer: Answer, questionType: Question.Type) {
        // Assigned before unmarkSelection, which needs it to pick the icon.
        this.questionType = questionType

        MarkdownHelper.setMarkdown(binding.answerText, answer.text)
        binding.answerSelection.setBackgroundColor(brandingColor ?: ContextCompat.getColor(context, R.color.answer_correct))
        unmarkSelection()


        binding.answerHintWrong.text = "Falsche Antwort"
    }

    // Builds a true/false row whose text is the localized true or false string. The question type
    // is fixed to true/false, so the radio icon is used.
    fun setData(correct: Boolean) {
        this.questionType = Question.Type.TRUE_FALSE

        MarkdownHelper.setMarkdown(binding.answerText, if (correct) context.getString(R.string.question_true) else context.getString(R.string.question_false))
        binding.answerSelection.setBackgroundColor(brandingColor ?: ContextCompat.getColor(context, R.color.answer_correct))
        unmarkSelection()


        binding.answerHintWrong.text = "Falsche Antwort"
    }

    // Flips answerSelected together with the icon, whereas markSelection and unmarkSelection on
    // their own leave answerSelected unchanged.
    fun toggleSelection() {
        if (answerSelected) unmarkSelection()
        else markSelection()

        answerSelected = !answerSelected
    }

    // Filled icon on a grey background, tinted with brandingColor, or with answer_correct when
    // brandingColor is null.
    fun markSelection() {
        binding.run {
            if (singleSelection) answerSelection.setImageResource(R.drawable.ic_radiobuttom_filled_20dp)
            else answerSelection.setImageResource(R.drawable.ic_checkmark_filled_20dp)
            answerSelection.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
            ImageViewCompat.setImageTintList(
                answerSelection,
                ColorStateList.valueOf(
                    brandingColor ?: ContextCompat.getColor(
                        context,
                        R.color.answer_correct
                    )
                )
            )
        }
    }

    // Empty icon on a grey background, tinted with the neutral quiz_answer_check_circle colour
    // whatever the branding.
    fun unmarkSelection() {
        binding.run {
            if (singleSelection) answerSelection.setImageResource(R.drawable.ic_radiobuttom_empty_20dp)
            else answerSelection.setImageResource(R.drawable.ic_checkmark_empty_20dp)
            answerSelection.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
            ImageViewCompat.setImageTintList(
                answerSelection,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.quiz_answer_check_circle
                    )
                )
            )
        }
    }

    fun showValidation(selected: Boolean, wrongSelection: Boolean) {
        binding.run {
           // Both hints are hidden first, so only the case chosen below shows one.
           answerHintWrong.visibility=GONE
           answerHintRight.visibility=GONE

           // The wrong hint marks a mistake in two cases: the answer was picked but is wrong, or
           // it was left out but is right. Example: a correct answer the user skipped arrives as
           // selected false and wrongSelection false, so the wrong hint shows with the
           // not-selected text.
           if ((selected && wrongSelection) || (!selected && !wrongSelection)) {
                answerHintWrong.visibility = VISIBLE
                answerHintWrong.text =
                    resources.getString(if (selected) R.string.question_explanation_answer_selected else R.string.question_explanation_answer_not_selected)

                if (selected) { /* user selected this answer but is not correct -> show filled circle within red circle */
                    answerSelection.setImageResource(
                        if (singleSelection) R.drawable.ic_radiobuttom_filled_20dp
                        else R.drawable.ic_checkmark_filled_20dp
                    )
                    answerSelection.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                    // SRC_IN keeps the icon's shape and fills it with the wrong-selection colour.
                    answerSelection.setColorFilter(
                        ContextCompat.getColor(context!!, R.color.answer_wrong_selector),
                        PorterDuff.Mode.SRC_IN
                    )
                } else { /* user did not select this answer although it is correct -> show empty, lighter circle */
                    answerSelection.setImageResource(
                        if (singleSelection) R.drawable.ic_radiobuttom_empty_20dp
                        else R.drawable.ic_checkmark_empty_20dp
                    )
                    // Falls back to answer_correct when no branding colour is set. The background
                    // uses lightenColor(0.1f) and the icon uses lightenColor(0.3f) of the same
                    // base colour.
                    answerSelection.setBackgroundColor(
                        brandingColor?.let { it.lightenColor(0.1f) } ?: ContextCompat.getColor(context, R.color.answer_correct).lightenColor(
                            0.1f
                        )
                    )
                    answerSelection.setColorFilter(
                        brandingColor?.let { it.lightenColor(0.3f) } ?: ContextCompat.getColor(context, R.color.answer_correct).lightenColor(
                            0.3f
                        ),
                        PorterDuff.Mode.SRC_IN
                    )

                }
            } else { /* selection matches the correctness of the answer */
                // A wrong answer that was left out counts as handled correctly, so only its text
                // colour changes, to selected_no.
                if (wrongSelection) { /* user did not select this wrong answer -> change text color */
                    context?.let {
                        answerText.setTextColor(ContextCompat.getColor(it, R.color.selected_no))
                    }
                } else { /* user selected the correct answer -> change circle color to branding or default color */
                    // A correct answer that was picked shows the right hint in the branding colour
                    // and the filled icon with the same lightened colours as the missed case.
                    answerHintRight.visibility = VISIBLE
                    answerHintRight.setColorFilter(brandingColor ?: ContextCompat.getColor(context, R.color.answer_correct), PorterDuff.Mode.SRC_IN)

                    answerSelection.setImageResource(
                        if (singleSelection) R.drawable.ic_radiobuttom_filled_20dp
                        else R.drawable.ic_checkmark_filled_20dp
                    )
                    answerSelection.setBackgroundColor(brandingColor?.let {
                        it.lightenColor(0.1f) } ?:
                        ContextCompat.getColor(context, R.color.answer_correct).lightenColor(0.1f))
                    answerSelection.setColorFilter(brandingColor?.let {
                        it.lightenColor(0.3f) } ?:
                        ContextCompat.getColor(context, R.color.answer_correct).lightenColor(0.3f),
                        PorterDuff.Mode.SRC_IN)

                    context?.let {
                        answerText.setTextColor(ContextCompat.getColor(it, R.color.quiz_text_main))
                    }
                }
            }

        }
    }
}
