/*
 * Shows a unit's flashcards in a cover-flow pager with previous and next buttons, driven by
 * LearningCardsViewModel. Intent extras are copied into fields in onCreate before the view model
 * is first touched, because its lazy Koin factory reads those fields as parameters. Navigation
 * flows one way: pager swipes and button taps go to the view model, and its LiveData drive the
 * views, toasts and dialogs. That LiveData carries the current index, first and last flags, card
 * state, favorite toggles, explanation requests and image clicks.
 */
package de.elvetra.ui.learning_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import de.elvetra.R
import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.ActivityLearningCardsBinding
import de.elvetra.dialogs.PhotoImageDialog
import de.elvetra.quiz.newquiz.QuestionExplanationFragment
import de.elvetra.ui.BaseActivity
import de.elvetra.ui.learning_card.view.CoverFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LearningCardActivity : BaseActivity() {

    private val binding: ActivityLearningCardsBinding by lazy { ActivityLearningCardsBinding.inflate(layoutInflater) }
    private val repo: QuizRepository by inject()
    private var unitId: Long = 0
    private var unitName = ""
    private var flashcardStackId: Long = 0
    private var favorites = false

    /**
     * Created on first access with the field values at that moment, so nothing may touch it before
     * onCreate has read the extras.
     */
    private val viewModel: LearningCardsViewModel by viewModel {
        parametersOf(unitId, unitName, flashcardStackId, favorites)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val extras = intent.extras
        // Without extras, finish() is only requested; setup still runs, and the view model is
        // built with the defaults 0, empty name, 0 and false.
        if (extras != null) {
            unitId = extras.getLong(EXTRAS_UNIT_ID)
            unitName = extras.getString(EXTRAS_UNIT_NAME, "")
            flashcardStackId = extras.getLong(EXTRAS_FLASHCARD_STACK_ID)
            favorites = extras.getBoolean(EXTRAS_FAVORITES)
        } else finish()

        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        val fragmentManager = supportFragmentManager
        val pagerAdapter = LearningCardPagerAdapter(fragmentManager)
        binding.coverFlow.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe reports the new page to the view model, and the index observer then finds
            // the pager already on that item and skips setCurrentItem.
            override fun onPageSelected(position: Int) {
                viewModel.setCurrentCard(position)
                binding.currentCard = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        )

        setupBottomPanel()

        // Each emitted index refreshes the counter and moves the pager; for index 4 with 12 cards,
        // currentCard becomes 5 and the label is formatted with 5 and 12.
        viewModel.observableCurrentCardIndex.observe(this) { cardIndex: Int? ->

            cardIndex?.let { cardIndex ->

                with(binding) {
                    // The pager is set up lazily once the card count is known
                    if (pagerAdapter.pageCount == 0) {
                        // If the view model reports no cards, pageCount stays 0, so this setup
                        // runs again on the next emitted index.
                        pagerAdapter.pageCount = viewModel.getCardCount()
                        coverFlow.viewPager.adapter = pagerAdapter
                        coverFlow.viewPager.offscreenPageLimit = 3
                        CoverFlow.Builder()
                                .with(coverFlow.viewPager)
                                .scale(0.2f)
                                .pagerMargin(resources.getDimensionPixelSize(R.dimen.pager_margin))
                                .spaceSize(resources.getDimension(R.dimen.learning_card_space))
                                .build()
                    }

                    currentCard = cardIndex + 1
                    numberOfCards = viewModel.getCardCount()
                    cardNumber.text = getString(R.string.flashcard_question_number, currentCard, numberOfCards)

                    // The guard avoids repeating a move the user already made by swiping, while
                    // index changes coming from elsewhere, such as onNext, animate the pager to
                    // the card.
                    if (coverFlow.viewPager.currentItem != cardIndex) {
                        coverFlow.viewPager.setCurrentItem(cardIndex, true)
                    }
                }
            }
        }

        viewModel.isLastCard.observe(this) { last: Boolean? ->
            last?.let { last ->
                binding.bottomPanelCard.nextQuestion.isEnabled = !last
            }
        }

        viewModel.isFirstCard.observe(this) { first: Boolean? ->
            first?.let { first ->
                binding.bottomPanelCard.previousQuestion.isEnabled = !first
            }
        }

        // When a card turns FLIPPED, both button states are re-applied from the current first and
        // last values; other states leave the buttons unchanged.
        viewModel.state.observe(this) { state: LearningCardState? ->
            with(binding) {
                if (state == LearningCardState.FLIPPED) {
                    viewModel.isFirstCard.value?.let { first ->
                        binding.bottomPanelCard.previousQuestion.isEnabled = !first
                    }
                    viewModel.isLastCard.value?.let { last ->
                        binding.bottomPanelCard.nextQuestion.isEnabled = !last
                    }
                }
            }
        }

        viewModel.observableCurrentCardFavorite.observe(this) { favorite: Boolean? ->
            favorite?.let { favorite ->
                if (favorite) {
                    Toast.makeText(this, R.string.quiz_question_favorite_added, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, R.string.quiz_question_favorite_removed, Toast.LENGTH_SHORT).show()
                }
                // Clearing the value after the toast stops a later re-observation, for example
                // after recreation, from toasting again; the null it emits is skipped by the let
                // above.
                viewModel.observableCurrentCardFavorite.postValue(null)
            }
        }

        // The emitted value is ignored, and the explanation shown is the view model's current
        // card, with a missing explanation passed as empty text.
        viewModel.observableCurrentCardExplanation.observe(this) {
            viewModel.getCard(viewModel.currentCardIndex)?.let { card ->
                QuestionExplanationFragment.showForCard(
                        supportFragmentManager, card.explanation ?: "", card.weblink)
            }
        }

        viewModel.onImageClicked.observe(this) { url ->
            val imFragment = PhotoImageDialog()
            imFragment.show(this, url)
        }
    }

    private fun setupBottomPanel() {
        with(binding) {
            with(bottomPanelCard) {
                nextQuestion.setOnClickListener {
                    viewModel.onNext()
                }
                previousQuestion.setOnClickListener {
                    viewModel.onPrevious()
                }
            }
        }
    }

    companion object {
        const val EXTRAS_UNIT_ID = "unit_id"
        const val EXTRAS_UNIT_NAME = "unit_name"
        const val EXTRAS_FLASHCARD_STACK_ID = "flashcard_stack_id"
        const val EXTRAS_FAVORITES = "favorites"

        /**
         * Puts exactly the four extras that onCreate reads back under the same keys.
         */
        @JvmStatic
        fun newIntent(context: Context?, args: LearningCardActivityArguments): Intent {
            return Intent(context, LearningCardActivity::class.java).apply {
                putExtra(EXTRAS_UNIT_ID, args.unitId)
                putExtra(EXTRAS_UNIT_NAME, args.unitName)
                putExtra(EXTRAS_FLASHCARD_STACK_ID, args.flashcardStackId)
                putExtra(EXTRAS_FAVORITES, args.favorites)
            }
        }
    }
}
