/*
 * Shows a paged list of learn units, courses and books, as cards in a RecyclerView, and keeps a
 * set of selected rows keyed by adapter position. The adapter passes each loaded item to
 * LearnUnitViewHolder.bind together with its shared settings: list mode, learn plan flag, search
 * term, highlight span and whether the row is selected. bind then sets visibility, progress,
 * highlighting and click handlers for that card. Changing learnPlanMode or filterTerm rebinds
 * every row. The selection helpers change only the position set, and callers must refresh rows
 * where a helper does not notify.
 */
package de.elvetra.ui.learn_unit

import android.content.Context
import android.os.AsyncTask
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import de.elvetra.R
import de.elvetra.billing.BillingHandler
import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.LearnUnitItemBinding
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.learn_plan.LearnPlanActivity
import de.elvetra.ui.learn_unit.details.LearnUnitDetailsActivity
import de.elvetra.util.CategoryData
import de.elvetra.util.StringUtils

/**
 * The mode is fixed for the adapter's lifetime, so every holder it creates is bound in that same
 * mode. The DiffUtil callback in the companion decides which rows change when a new paged list is
 * submitted.
 */
class LearnUnitListAdapter(
    context: Context,
    val repo: QuizRepository,
    val billingHandler: BillingHandler,
    val mode: LearnUnitListMode,
    val handler: LearnUnitHandler,
    val listener: LearnUnitOnClickListener,
) : PagedListAdapter<LearnUnit, RecyclerView.ViewHolder>(LEARNUNIT_COMPARATOR) {

    /**
     * Keys are adapter positions, not item ids. A selection stays on its position number when the
     * list content changes.
     */
    private var selectedItems = SparseBooleanArray()
    /**
     * Both flag setters rebind all rows, because each bind reads learnPlanMode and filterTerm as
     * arguments and not from the holder.
     */
    var learnPlanMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var filterTerm = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * One span instance, with its colour resolved once from the context, is handed to every row's
     * title and category highlight.
     */
    val highlightSpan = BackgroundColorSpan(ContextCompat.getColor(context, R.color.search_highlight))

    enum class UnitViewType {
        NONE, ITEM
    }

    /**
     * Every view type gets the same LearnUnitViewHolder, so the NONE type never produces a
     * different layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val venueItemBinding = LearnUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LearnUnitViewHolder(venueItemBinding, repo, billingHandler)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only ITEM rows are bound. getItem returns null for a paging placeholder that has not
        // loaded yet, and then the holder keeps whatever it showed before.
        when (getItemViewType(position)) {

            UnitViewType.ITEM.ordinal -> {
                getItem(position)?.let { card ->
                    (viewHolder as LearnUnitViewHolder).bind(card, handler, mode, listener, learnPlanMode, filterTerm, highlightSpan, isItemSelected(position))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Any real position maps to ITEM, whose ordinal is 1. Only RecyclerView.NO_POSITION (-1) maps
     * to NONE.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        RecyclerView.NO_POSITION -> UnitViewType.NONE
        else -> UnitViewType.ITEM
    }.ordinal


    override fun submitList(pagedList: PagedList<LearnUnit>?) {
        super.submitList(pagedList)
    }

    /**
     * Made public so outside callers can read the unit at a position, which may be null while that
     * page is still loading.
     */
    public override fun getItem(position: Int): LearnUnit? {
        return super.getItem(position)
    }

    /*
     * Selection auxiliary methods
     */
    fun clearSelections() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the row keeps its selected look until it is rebound.
     */
    fun clearSelection(position: Int) {
        selectedItems.delete(position)
    }

    /**
     * Replaces the whole selection. It does not notify either, so callers must refresh the
     * affected rows themselves.
     */
    fun setSelections(selectedItemsPositions: List<Int>) {
        selectedItems.clear()
        selectedItemsPositions.forEach {
            selectedItems.put(it, true)
        }
    }

    /**
     * Flips one position and rebinds only that row, which then reads the new state through
     * isItemSelected.
     */
    fun toggleSelection(position: Int) {
        if (isItemSelected(position))
            clearSelection(position)
        else
            selectedItems.put(position, true)
        notifyItemChanged(position)
    }

    fun getSelectedItemCount(): Int {
        return selectedItems.size()
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so the result is ascending. For example, selecting
     * 5 and then 2 returns [2, 5].
     */
    fun getSelectedItemsPositions(): List<Int> {
        val items = ArrayList<Int>(selectedItems.size())
        for (i in 0 until selectedItems.size()) {
            items.add(selectedItems.keyAt(i))
        }
        return items
    }

    /**
     * A position whose page is not loaded gives null and is skipped. The result can therefore be
     * shorter than getSelectedItemCount.
     */
    fun getSelectedItems(): List<LearnUnit> {
        val items = ArrayList<LearnUnit>(selectedItems.size())
        (0 until selectedItems.size()).forEach {
            val item = currentList?.get(selectedItems.keyAt(it))
            if (item != null)
                items.add(item)
        }
        return items
    }

    fun isItemSelected(position: Int): Boolean {
        return selectedItems.get(position, false)
    }

    class LearnUnitViewHolder(
        val binding: LearnUnitItemBinding,
        val repo: QuizRepository,
        val billingHandler: BillingHandler
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            unit: LearnUnit,
            infoHandler: LearnUnitHandler,
            mode: LearnUnitListMode,
            listener: LearnUnitOnClickListener,
            learnPlanMode: Boolean,
            filterTerm: String,
            highlightSpan: BackgroundColorSpan,
            isSelected: Boolean
        ) {
            val context = binding.root.context

            // A unit with no category name is looked up with an empty string. The result supplies
            // both the icon and the category label.
            val categoryData: CategoryData = infoHandler.getCategoryData(unit.categoryName ?: "")

            // Download state is asked for by adapterPosition. This holder position and the
            // handler's indexing must agree.
            if (infoHandler.isDownloadInProgress(adapterPosition)) {
                binding.progress.visibility = View.VISIBLE
                binding.progress.playAnimation()
            } else {
                binding.progress.cancelAnimation()
                binding.progress.visibility = View.INVISIBLE
            }

            // Setup modes
            when (mode) {
                // Holders are recycled, so each mode branch sets the visibility of every view it
                // controls again rather than relying on the layout defaults.
                LearnUnitListMode.SEARCH -> {
                    // add a bottom margin below the card
                    val courseCardPaddingBottom = context.resources.getDimension(R.dimen.learning_card_padding_bottom).toInt()
                    (binding.courseCard.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, courseCardPaddingBottom)

                    // The logo must be set up before setTitleConstraints, because that method
                    // checks the logo container's visibility.
                    setupBrandingLogo(unit, context)
                    setTitleConstraints()

                    binding.premiumContent.visibility = View.GONE
                    binding.premiumContentImage.visibility = View.GONE
                    binding.title.maxLines = 2
                    binding.circleGroup.visibility = View.GONE
                    binding.savedIcon.visibility = if (infoHandler.isInLocalStorage(unit)) View.VISIBLE else View.GONE
                    binding.lockIcon.visibility = if (unit.passwordProtected) View.VISIBLE else View.GONE
                    binding.learnUnitProgress.root.visibility = View.GONE
                    binding.infoQuiz.visibility = View.GONE
                }
                LearnUnitListMode.HOME -> {
                    binding.title.maxLines = 1
                    binding.category.visibility = View.GONE
                    binding.savedIcon.visibility = View.GONE
                    binding.lockIcon.visibility = View.GONE
                    // In HOME mode the category shows as an icon, while its text label is hidden.
                    binding.categoryIcon.setImageResource(categoryData.resourceId)

                    if (unit.numQuizzes > 0) {
                        binding.infoQuiz.text = context.getString(R.string.course_info_quiz, unit.numQuizzes, unit.numQuestions)
                        binding.infoQuiz.visibility = View.VISIBLE
                    } else {
                        binding.infoQuiz.visibility = View.INVISIBLE
                    }

                    binding.learnUnitProgress.lpProgress.cardElevation = 0f
                    binding.learnUnitProgress.root.setOnClickListener {
                        context.startActivity(
                            LearnPlanActivity.newIntent(
                                context,
                                unit.id,
                                LearnUnit.Type.valueOf(unit.type.uppercase()),
                                unit.brandingColor
                            )
                        )
                    }

                    setupBrandingLogo(unit, context)

                    // A unit that is neither free, purchased nor unlocked is shown as locked
                    // premium content, and its progress section is hidden. Purchased or unlocked
                    // units show the premium marker on the normal background, and free units do
                    // not.
                    if (!unit.billingFree && !unit.billingPurchased && !unit.billingUnlocked) {
                        binding.courseCardContent.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryLight))
                        binding.premiumContent.visibility = View.VISIBLE
                        binding.premiumContentImage.visibility = View.VISIBLE
                        binding.learnUnitProgress.root.visibility = View.GONE
                    } else {
                        binding.courseCardContent.setBackgroundResource(R.drawable.selector_list_item)
                        binding.premiumContent.visibility = if (unit.billingPurchased || unit.billingUnlocked) View.VISIBLE else View.GONE
                        binding.premiumContentImage.visibility = if (unit.billingPurchased || unit.billingUnlocked) View.VISIBLE else View.GONE

                        // The learn plan flag decides whether the progress boxes show.
                        // learnPlanDue decides whether the switcher shows the reminder instead.
                        if (learnPlanMode) {
                            // show learn unit progress
                            binding.learnUnitProgress.root.visibility = View.VISIBLE
                            binding.learnUnitProgress.box1.progress = unit.learnBox1Progress
                            binding.learnUnitProgress.box2.progress = unit.learnBox2Progress
                            binding.learnUnitProgress.box3.progress = unit.learnBox3Progress
                            binding.learnUnitProgress.box4.progress = unit.learnBox4Progress

                            if (unit.learnPlanDue) {
                                binding.learnUnitProgress.learnPlanSeparator.visibility = View.VISIBLE
                                // Closing the reminder flips the switcher back to progress and
                                // clears the due flag in memory. It then saves the course off the
                                // main thread with AsyncTask.execute.
                                binding.learnUnitProgress.lpReminderClose.setOnClickListener {
                                    binding.learnUnitProgress.learnPlanSeparator.visibility = View.INVISIBLE
                                    binding.learnUnitProgress.lpSwitcher.showNext()
                                    unit.learnPlanDue = false

                                    AsyncTask.execute {
                                        repo.updateCourse(unit as Course)
                                    }
                                }
                                // showNext is called only when the switcher shows the wrong child,
                                // so rebinding the same row does not flip it back and forth.
                                if (binding.learnUnitProgress.lpSwitcher.currentView == binding.learnUnitProgress.lpProgress) {
                                    binding.learnUnitProgress.lpSwitcher.showNext()
                                }
                            } else if (binding.learnUnitProgress.lpSwitcher.currentView == binding.learnUnitProgress.lpReminder) {
                                binding.learnUnitProgress.lpSwitcher.showNext()
                            }
                        } else {
                            // Outside learn plan mode, a due unit shows only the reminder. Closing
                            // it hides the whole progress section.
                            if (unit.learnPlanDue) {
                                // show learn plan reminder
                                binding.learnUnitProgress.root.visibility = View.VISIBLE
                                binding.learnUnitProgress.learnPlanSeparator.visibility = View.VISIBLE
                                if (binding.learnUnitProgress.lpSwitcher.currentView == binding.learnUnitProgress.lpProgress) {
                                    binding.learnUnitProgress.lpSwitcher.showNext()
                                }
                                binding.learnUnitProgress.lpReminderClose.setOnClickListener {
                                    binding.learnUnitProgress.root.visibility = View.GONE
                                    binding.learnUnitProgress.learnPlanSeparator.visibility = View.INVISIBLE
                                    unit.learnPlanDue = false

                                    AsyncTask.execute {
                                        repo.updateCourse(unit as Course)
                                    }
                                }
                            } else {
                                // hide learn unit progress
                                binding.learnUnitProgress.root.visibility = View.GONE
                            }
                        }
                    }

                    // Long press is wired only in HOME mode. The listener gets the holder's
                    // current position, read at the time of the press.
                    binding.root.setOnLongClickListener {
                        listener.onLongPress(bindingAdapterPosition)
                        true
                    }

                    // Passes the selection to the view's selected state so that state-based
                    // backgrounds, such as selector_list_item, can show it.
                    binding.root.isSelected = isSelected
                }

                else -> {
                }
            }

            // Setup labels
            binding.root.setOnClickListener {
                listener.onLearnUnitClicked(unit, bindingAdapterPosition)
            }

            setHighlightedLabel(binding.category, categoryData.name, filterTerm, highlightSpan)

            // Setup course progress
            if (mode == LearnUnitListMode.HOME) {
                // The circle runs from 0 to numQuestions, with wrong and answered counts set
                // separately. For example, 40 questions, 30 answered and 5 wrong gives end 40,
                // current 30 and invalid 5.
                binding.progressCircle.setStartValue(0)
                binding.progressCircle.setEndValue(unit.numQuestions)
                binding.progressCircle.setInvalidValue(unit.numWrongAnsweredQuestions)
                binding.progressCircle.setCurrentValue(unit.numAnsweredQuestions)
                binding.progressCircle.setEndAngle()
            }

            setHighlightedLabel(binding.title, unit.name, filterTerm, highlightSpan)

            // The flashcard line is removed entirely when the unit has no stacks. The quiz line
            // above uses INVISIBLE, so it keeps its space.
            if (unit.numStacks > 0) {
                binding.infoFlashcard.text = context.getString(R.string.course_info_card, unit.numStacks, unit.numCards)
                binding.infoFlashcard.visibility = View.VISIBLE
            } else {
                binding.infoFlashcard.visibility = View.GONE
            }

            // The type string is upper-cased before enum lookup, so "course" becomes COURSE. A
            // string matching no constant makes valueOf throw IllegalArgumentException.
            when (LearnUnit.Type.valueOf(unit.type.uppercase())) {
                LearnUnit.Type.COURSE -> {
                    val course = unit as Course
                    // The info icon opens the details screen for this course. It captures the
                    // course instance bound at this time.
                    binding.infoIcon.setOnClickListener {
                        context.startActivity(LearnUnitDetailsActivity.newIntent(context, course))
                    }
                    if (StringUtils.isNotEmpty(course.responsible) && StringUtils.isNotEmpty(course.organizationName)) {
                        context.getString(R.string.course_organization, course.organizationName)
                    } else if (StringUtils.isNotEmpty(course.responsible)) {
                        val placeholder = context.getString(R.string.course_organization_placeholder)
                        context.getString(R.string.course_organization, placeholder)
                    } else if (StringUtils.isNotEmpty(course.organizationName)) {
                        context.getString(R.string.course_organization, course.organizationName)
                    }
                }

                LearnUnit.Type.BOOK -> {
                    val book = unit as Book
                    // Same as the course case, but the details screen is opened with the Book
                    // instance.
                    binding.infoIcon.setOnClickListener {
                        context.startActivity(LearnUnitDetailsActivity.newIntent(context, book))
                    }
                    if (StringUtils.isNotEmpty(book.author) && StringUtils.isNotEmpty(book.publisher)) {
                        context.getString(R.string.course_organization, book.publisher)
                    } else if (StringUtils.isNotEmpty(book.author)) {
                        val placeholder = context.getString(R.string.course_organization_placeholder)
                        context.getString(R.string.course_organization, placeholder)
                    } else if (StringUtils.isNotEmpty(book.publisher)) {
                        context.getString(R.string.course_organization, book.publisher)
                    }
                }

                else -> {
                }
            }
        }

        private fun setupBrandingLogo(item: LearnUnit, context: Context) {
            // With a logo URL, the container is shown and Glide loads the image into it. With a
            // null URL, the container is hidden.
            item.brandingLogoUrl?.let {
                binding.brandingLogoContainer.visibility = View.VISIBLE
                Glide.with(context).load(it).into(binding.brandingLogo)
            } ?: run {
                binding.brandingLogoContainer.visibility = View.GONE
            }
        }

        private fun setHighlightedLabel(
            textView: TextView,
            text: String?,
            filterTerm: String,
            highlightSpan: BackgroundColorSpan
        ) {
            // Only the first match is highlighted, and case is ignored. For example, "Basic Math"
            // with filter "math" gives offset 6 and a span from 6 to 10. An empty filter matches
            // at offset 0 with a zero-length range.
            val spannable = SpannableString(text)
            val foundOffset = text?.indexOf(filterTerm, ignoreCase = true) ?: -1
            if (foundOffset >= 0) {
                spannable.setSpan(highlightSpan, foundOffset, foundOffset + filterTerm.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannable
        }

        // dynamic width
        private fun setTitleConstraints() {
            // When the logo is visible, the current constraints of the card content are cloned.
            // The title's end is then tied to the logo's start with the branding margin, so the
            // title stops short of the logo. When the logo is hidden, the existing constraints are
            // left as they are.
            val constraintSet = ConstraintSet()
            if (binding.brandingLogoContainer.visibility == View.VISIBLE) {
                constraintSet.clone(binding.courseCardContent)
                constraintSet.connect(
                    binding.title.id,
                    ConstraintSet.END,
                    binding.brandingLogoContainer.id,
                    ConstraintSet.START,
                    binding.root.resources.getDimension(R.dimen.learn_unit_branding_margin_horizontal).toInt()
                )
                constraintSet.applyTo(binding.courseCardContent)
            }
        }
    }

    companion object {
        /**
         * Rows count as the same item when their ids match. They are redrawn when LearnUnit's
         * equals reports any difference.
         */
        private val LEARNUNIT_COMPARATOR = object : DiffUtil.ItemCallback<LearnUnit>() {
            override fun areItemsTheSame(oldItem: LearnUnit, newItem: LearnUnit): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: LearnUnit, newItem: LearnUnit): Boolean =
                oldItem == newItem
        }
    }
}
