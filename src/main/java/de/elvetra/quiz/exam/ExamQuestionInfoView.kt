/*
 * A compound view that shows a question number, its text and a status icon chosen from State. The
 * number comes from the number XML attribute (default 1) or is set in code. update redraws all
 * three parts, and animateStateInfo pulses the icon. The text and state given to update are shown
 * on screen but are not written into the properties with the same names.
 */
package de.elvetra.quiz.exam

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import de.elvetra.R
import de.elvetra.databinding.ViewExamQuestionInfoBinding

class ExamQuestionInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewExamQuestionInfoBinding = ViewExamQuestionInfoBinding.inflate(LayoutInflater.from(context), this, true)
    var number = 1
    var text = ""
    var state = State.DEFAULT

    /**
     * The binding is inflated by its initializer above, so the views exist here, and the
     * attributes are read before the number is first displayed.
     */
    init {
        readAttributesAndSetupFields(context, attrs)
        binding.number.text = number.toString()
        update(text, state)
    }

    private fun readAttributesAndSetupFields(context: Context, attrs: AttributeSet?) {
        // The TypedArray must be recycled after use; the finally block does this even if reading
        // an attribute throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ExamQuestionInfoView, 0, 0)
        try {
            applyAttributes(context, a)
        } finally {
            a.recycle()
        }
    }

    private fun applyAttributes(context: Context, a: TypedArray) {
        number = a.getInt(R.styleable.ExamQuestionInfoView_number, 1)
    }

    fun update(text: String, state: State) {
        // Reads number at call time, so a number set in code after construction appears only when
        // update runs again.
        binding.number.text = number.toString()
        binding.question.text = text
        // Hiding with isInvisible keeps the icon's layout space, so the question text stays in the
        // same place with or without a status.
        if (state == State.DEFAULT) {
            binding.status.isInvisible = true
        } else {
            binding.status.isInvisible = false
            val res = when (state) {
                State.SUBMITTED_RIGHT -> R.drawable.ic_check_green_24dp
                State.SUBMITTED_WRONG -> R.drawable.ic_cross_red_24dp
                State.OPEN_QUESTION -> R.drawable.ic_open_question_24dp
                State.MISSING_ANSWER -> R.drawable.ic_submit_warning_24dp
                else -> -1
            }
            binding.status.setImageResource(res)
        }
    }

    /**
     * Scales the icon up to 1.5 times over 500 ms and then back to normal over another 500 ms, one
     * second in total.
     */
    fun animateStateInfo() {
        val animSet = AnimatorSet()
        val step1 = ObjectAnimator.ofPropertyValuesHolder(binding.status, PropertyValuesHolder.ofFloat("scaleX", 1.5f), PropertyValuesHolder.ofFloat("scaleY", 1.5f))
        step1.duration = 500
        val step2 = ObjectAnimator.ofPropertyValuesHolder(binding.status, PropertyValuesHolder.ofFloat("scaleX", 1f), PropertyValuesHolder.ofFloat("scaleY", 1f))
        step2.duration = 500
        animSet.playSequentially(step1, step2)
        animSet.start()
    }

    enum class State {
        DEFAULT,
        MISSING_ANSWER,
        SUBMITTED_RIGHT,
        SUBMITTED_WRONG,
        OPEN_QUESTION
    }
}
