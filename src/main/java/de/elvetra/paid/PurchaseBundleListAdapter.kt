/*
 * Lists the courses of a purchase bundle and marks one of them as selected. The activity pushes
 * data through updateData and the current course through selectCource, and both rebind every row.
 * Each row shows the course's category, title, progress circle, quiz count and an owned or
 * separate-price label, and it forwards taps to the listener.
 */
package de.elvetra.paid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.elvetra.R
import de.elvetra.billing.BillingHandler
import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.BundledLearnUnitItemBinding
import de.elvetra.domain.Course
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.learn_unit.LearnUnitOnClickListener
import de.elvetra.util.CategoryResolver

class PurchaseBundleListAdapter(
    context: Context,
    val repo: QuizRepository,
    val billingHandler: BillingHandler,
    val listener: LearnUnitOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val categoryResolver: CategoryResolver = CategoryResolver(context, null)
    /**
     * Compared with each row's course using equals during binding, so at most the rows equal to it
     * show as selected.
     */
    private var selectedCourse: Course? = null

    /**
     * Own copy of the data, filled by updateData, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val courses = mutableListOf<Course>()

    /**
     * Rebinds all rows so the previous selection mark is cleared and the new one is drawn.
     */
    fun selectCource(course: Course) {
        selectedCourse = course
        notifyDataSetChanged()
    }

    fun updateData(data: List<Course>) {
        courses.clear()
        courses.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LearnUnitViewHolder(
            BundledLearnUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            repo,
            billingHandler
        )
    }

    /**
     * The cast holds because onCreateViewHolder only creates LearnUnitViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LearnUnitViewHolder).bind(
            courses[position], categoryResolver, listener,
            courses[position] == selectedCourse
        )
    }

    override fun getItemCount(): Int = courses.size

    class LearnUnitViewHolder(
        val binding: BundledLearnUnitItemBinding,
        val repo: QuizRepository,
        val billingHandler: BillingHandler
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            unit: LearnUnit,
            categoryResolver: CategoryResolver,
            listener: LearnUnitOnClickListener,
            isSelected: Boolean
        ) {
            val context = binding.root.context

            // Requires a non-null category name and throws otherwise.
            val categoryData = categoryResolver.getCategoryData(unit.categoryName!!)
            binding.categoryIcon.setImageResource(categoryData.resourceId)
            binding.category.text = categoryData.name
            binding.title.text = unit.name

            // Free and purchased courses share the owned styling; every other course shows its
            // separate price on a white background.
            if (unit.billingFree || unit.billingPurchased) {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryLight))
                binding.premiumContent.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                binding.premiumContent.setText(R.string.billing_course_owned)
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.premiumContent.setTextColor(ContextCompat.getColor(context, R.color.primary))
                binding.premiumContent.text = context.getString(R.string.billing_bundle_separately_instead, unit.price)
            }

            // INVISIBLE rather than GONE keeps the marker's space, so rows do not shift when the
            // selection moves.
            binding.selected.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

            // Progress
            binding.progressCircle.setStartValue(0)
            // The circle runs from 0 to the question count, e.g. 20 questions with 12 answered and
            // 3 answered wrongly.
            binding.progressCircle.setEndValue(unit.numQuestions)
            binding.progressCircle.setInvalidValue(unit.numWrongAnsweredQuestions)
            binding.progressCircle.setCurrentValue(unit.numAnsweredQuestions)
            binding.progressCircle.setEndAngle()

            if (unit.numQuizzes > 0) {
                binding.infoQuiz.text =
                    context.getString(R.string.course_info_quiz, unit.numQuizzes, unit.numQuestions)
                binding.infoQuiz.visibility = View.VISIBLE
            } else {
                binding.infoQuiz.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // Taps on purchased courses are ignored, while free but unpurchased courses still
                // reach the listener.
                if (!unit.billingPurchased) {
                    // adapterPosition is read when the tap happens, not when the row was bound, so
                    // it follows later list changes.
                    listener.onLearnUnitClicked(unit, adapterPosition)
                }
            }
            binding.root.setOnLongClickListener {
                listener.onLongPress(adapterPosition)
                // Returning true consumes the long press so it does not also count as a click.
                true
            }
            // Also sets the view's selected state, which selector drawables on the root can use.
            binding.root.isSelected = isSelected
        }
    }


}
