/*
 * Builds a vertical stack of AnswerView rows for one question and keeps which rows are picked in a
 * SparseBooleanArray keyed by row index. setContent must run first, because it sets the question
 * type that the selection rules read. Each tap calls the listener and then toggleSelection, which
 * updates the array and repaints every row through updateContent. validateSelection gives each row
 * its selected state and its correctness and then sets validated, after which taps are ignored, as
 * they are while locked is true.
 */
package de.elvetra.quiz.newquiz

import android.content.Context
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.widget.LinearLayout
import de.elvetra.domain.Answer
import de.elvetra.domain.Question
import de.elvetra.util.dpToPx

class AnswerListView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Listener {
        fun onItemClicked(position: Int)
    }

    var brandingColor: Int? = null
    var validated: Boolean = false
    var listener: Listener? = null
    var answers: List<Answer> = emptyList()
    // Late-initialized, so reading singleSelection before setContent runs throws, and
    // toggleSelection reads it.
    private lateinit var questionType: Question.Type
    var isRight: Boolean? = null
    var answerSelected: Boolean = false
    var locked: Boolean = false

    // Single-choice and true/false allow one pick, and every other type allows several.
    private val singleSelection
        get() = (this.questionType == Question.Type.SINGLE_CHOICE) ||
                (questionType == Question.Type.TRUE_FALSE)

    // Keyed by child index, which equals the answer index, and an absent key reads as not
    // selected.
    private var selectedItems = SparseBooleanArray()

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun setContent(answers: List<Answer>, questionType: Question.Type, isRight: Boolean?, brandingColor: Int?) {
        this.brandingColor = brandingColor
        this.answers = answers
        this.isRight = isRight

        this.questionType = questionType

        // Rows from an earlier call are dropped here, but selectedItems is not reset.
        removeAllViews()
        if (questionType == Question.Type.TRUE_FALSE) {

            // True/false ignores the answers list and always builds two rows, index 0 for true and
            // index 1 for false, which validateSelection relies on.
            listOf(true, false).forEachIndexed { index, it ->
                this.addView(AnswerView(context).apply {
                    this.brandingColor = brandingColor

                    setData(it)

                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                        // Every row after the first gets the negative top margin dpToPx(-12), so
                        // neighbouring rows overlap.
                        setMargins(0, if (index > 0) dpToPx(-12) else 0, 0, 0)
                    }
                    clickListener = OnClickListener {
                        if (!validated && !locked) {
                            // For true/false, taps are also dropped while answerSelected is true.
                            if (!answerSelected) {
                                // The listener runs before the toggle, so isItemSelected still
                                // reports the state from before this tap.
                                listener?.onItemClicked(index)
                                toggleSelection(index)
                            }
                        }
                    }
                })
            }
        } else {
            answers.forEachIndexed { index, it ->
                this.addView(AnswerView(context).apply {
                    this.brandingColor = brandingColor

                    setData(it, questionType)

                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                        setMargins(0, if (index > 0) dpToPx(-12) else 0, 0, 0)
                    }
                    clickListener = OnClickListener {
                        if (!validated && !locked) {
                            listener?.onItemClicked(index)
                            toggleSelection(index)
                        }
                    }
                })
            }
        }


        invalidate()
    }

    fun updateContent() {
        for (i in 0 until this.childCount) {
            // The cast holds because setContent adds only AnswerView children.
            val view = this.getChildAt(i) as AnswerView

            if (selectedItems.get(i)) {
                view.markSelection()
            } else {
                view.unmarkSelection()
            }
        }
    }

    fun validateSelection(answerSelection: Map<Int, Boolean>) {
        if (questionType == Question.Type.TRUE_FALSE) {
            for (i in 0 until this.childCount) {
                (this.getChildAt(i) as AnswerView).run {
                    // isRight must be non-null here. When it is true the false row (index 1) is
                    // the wrong one, and otherwise the true row (index 0) is. A position missing
                    // from answerSelection counts as unselected.
                    this.showValidation(
                        selected = answerSelection[i] ?: false,
                        wrongSelection = if (isRight!!) i == 1 else i == 0
                    )
                }
            }
        } else {
            for (i in 0 until this.childCount) {
                (this.getChildAt(i) as AnswerView).run {
                    // This depends on there being one child per answer, which is how setContent
                    // builds this branch.
                    this.showValidation(answerSelection[i] ?: false, !answers[i].right)
                }
            }
        }
        validated = true
    }


    /******************
     * SELECTION CONTROL
     */
    fun isItemSelected(position: Int): Boolean {
        return selectedItems.get(position, false)
    }

    // Example with single choice and row 1 picked: tapping 1 keeps it picked, and tapping 3 clears
    // everything and picks 3. With multiple choice, tapping 1 removes it and tapping 3 adds it
    // next to 1.
    fun toggleSelection(position: Int) {
        if (isItemSelected(position)) {
            if (!singleSelection) {
                clearSelection(position)
            }
        } else {
            if (singleSelection) {
                clearSelections()
            }
            selectedItems.put(position, true)
        }

        updateContent()
    }

    // Replaces the current selection rather than merging with it, and then repaints.
    fun setSelections(selectedItemsPositions: List<Int>) {
        this.selectedItems.clear()
        selectedItemsPositions.forEach {
            this.selectedItems.put(it, true)
        }

        updateContent()
    }

    // Neither this nor clearSelection repaints. The rows show the change only after updateContent
    // runs, as it does at the end of toggleSelection.
    fun clearSelections() {
        this.selectedItems.clear()
    }

    fun clearSelection(position: Int) {
        this.selectedItems.delete(position)

    }
}
