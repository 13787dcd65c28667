/*
 * Shows one flashcard as a pager page, with a front side (question text plus an optional image or
 * video) and a back side (the answer), and flips between them with paired animators when tapped.
 * The page's position comes from the arguments set in newInstance. The activity-scoped
 * LearningCardsViewModel supplies the card, the stack title, the favorite flag and the current
 * index, and it receives state changes and favorite and explanation clicks. The flipped side and
 * the state survive recreation through the saved bundle, and onCreateView restores which side is
 * on top before onActivityCreated fills the views.
 */
package de.elvetra.ui.learning_card

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import de.elvetra.R
import de.elvetra.databinding.FragmentLcBinding
import de.elvetra.domain.Flashcard
import de.elvetra.util.ScaleTransformation
import de.elvetra.util.markdown.MarkdownHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearningCardFragment : Fragment() {

    companion object {
        const val ARGS_POSITION = "args_position"
        const val STATE_FLIPPED = "state_flipped"
        const val STATE_STATE_CARD = "state_card"
        /**
         * Multiplied by the display density in flipCard, so at density 3.0 the camera sits 42000
         * px away, which lessens perspective stretching during the rotation.
         */
        private const val CAMERA_DISTANCE = 14000

        /**
         * The position is stored in the arguments so it survives recreation, and onCreate reads it
         * back with 0 as the default.
         */
        fun newInstance(position: Int): LearningCardFragment {
            val fragment = LearningCardFragment()
            val args = Bundle()
            args.putInt(ARGS_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentLcBinding
    private lateinit var viewModel: LearningCardsViewModel
    /**
     * This card's index in the view model's list, compared with currentCardIndex to decide whether
     * this page is the one on screen.
     */
    private var position: Int = 0
    /**
     * True while the flip animation runs, so the click listener ignores taps and flips cannot
     * overlap.
     */
    private var isFlipping: Boolean = false
    /**
     * True when the back side is on top; it is toggled only when an animation ends.
     */
    private var flipped: Boolean = false
    /**
     * Only moves from NORMAL to FLIPPED in this class and is never set back to NORMAL here.
     */
    private var state: LearningCardState = LearningCardState.NORMAL

    /**
     * When the pager's current index becomes this page, the card's stored state is sent again, so
     * returning to a card that was already flipped reports FLIPPED.
     */
    private val currentCardIndexObserver: Observer<Int> = Observer { newIndex ->
        if (newIndex == position) {
            viewModel.changeState(state)
        }
    }

    /**
     * Favorite updates are shared by all pages, so only the page at the current index applies
     * them, and a null value is ignored.
     */
    private val questionIsFavoriteObserver = object : Observer<Boolean> {
        override fun onChanged(isFavorite: Boolean?) {
            if (position == viewModel.currentCardIndex) {
                if (isFavorite != null) {
                    setFavorite(binding, isFavorite)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getInt(ARGS_POSITION) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLcBinding.inflate(inflater, container, false)

        // State is restored here, before the layering step below reads flipped.
        if (savedInstanceState != null) {
            flipped = savedInstanceState.getBoolean(STATE_FLIPPED)
            state = savedInstanceState.getSerializable(STATE_STATE_CARD) as LearningCardState
        }
        // The sides are stacked, and the view brought to the front is the one shown, so without
        // this step a restored flipped card would show the question again.
        if (flipped) {
            binding.back.bringToFront()
        }

        // One listener is shared by the content, text and image views, so a tap anywhere on the
        // card flips it.
        val onClickListener = View.OnClickListener {
            if (!isFlipping) {
                val mainRect = Rect()
                // The visible width equals the full width only when the page is not partly
                // scrolled off; for example, a visible width of 300 px on a 1080 px page rejects
                // the tap mid-swipe.
                binding.root.getGlobalVisibleRect(mainRect)
                // only flip the current page while it is fully visible
                if (viewModel.currentCardIndex == position && mainRect.width() == binding.root.width) {
                    flipCard()
                }
            }
        }
        binding.cardContent.setOnClickListener(onClickListener)
        binding.description.setOnClickListener(onClickListener)
        // When an image loads, onActivityCreated replaces the image listeners, so a tap on an
        // image opens it instead of flipping the card.
        binding.descriptionImage.setOnClickListener(onClickListener)
        binding.answer.setOnClickListener(onClickListener)
        binding.answerImage.setOnClickListener(onClickListener)

        binding.favorite.setOnClickListener { viewModel.onFavorite() }
        binding.explain.setOnClickListener { viewModel.onExplanation() }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so every page and the host share one instance and its current
        // index.
        viewModel = ViewModelProviders.of(requireActivity()).get(LearningCardsViewModel::class.java)

        // Tied to viewLifecycleOwner, so the observers are removed when the fragment's view is
        // destroyed.
        viewModel.observableCurrentCardIndex.observe(viewLifecycleOwner, currentCardIndexObserver)
        viewModel.observableCurrentCardFavorite.observe(viewLifecycleOwner, questionIsFavoriteObserver)

        // If no card exists at this position, the views keep their layout defaults.
        viewModel.getCard(position)?.let { card ->

            if (card.mediaInAnswer) {
                card.imageUrl?.let { url ->
                    binding.answerImage.visibility = View.VISIBLE
                    binding.answerImage.setOnClickListener { viewModel.onImageClicked(url) }
                    // Width limit for the image, for example a 1080 px screen at density 3 gives
                    // 864 minus 120, which is 744 px, passed to ScaleTransformation.
                    val maxSize = resources.displayMetrics.widthPixels * 0.8f -
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics)
                    Glide.with(requireContext())
                        .load(url)
                        .transform(ScaleTransformation(maxSize.toInt()))
                        .into(binding.answerImage)
                }
                card.youtubeUrl?.let { url ->
                    binding.answerVideo.visibility = View.VISIBLE
                    binding.answerVideo.settings.javaScriptEnabled = true
                    binding.answerVideo.settings.loadWithOverviewMode = true
                    binding.answerVideo.settings.useWideViewPort = true
                    binding.answerVideo.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                    // Returning false keeps link navigation inside this WebView rather than
                    // handing it to another app.
                    binding.answerVideo.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            return false
                        }
                    }
                    binding.answerVideo.loadUrl(url)
                }
            } else {
                card.imageUrl?.let { url ->
                    binding.descriptionImage.visibility = View.VISIBLE
                    binding.descriptionImage.setOnClickListener { viewModel.onImageClicked(url) }
                    val maxSize = resources.displayMetrics.widthPixels * 0.8f -
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics)
                    Glide.with(requireContext())
                        .load(url)
                        .transform(ScaleTransformation(maxSize.toInt()))
                        .into(binding.descriptionImage)
                }
                card.youtubeUrl?.let { url ->
                    binding.descriptionVideo.visibility = View.VISIBLE
                    binding.descriptionVideo.settings.javaScriptEnabled = true
                    binding.descriptionVideo.settings.loadWithOverviewMode = true
                    binding.descriptionVideo.settings.useWideViewPort = true
                    binding.descriptionVideo.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                    binding.descriptionVideo.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            return false
                        }
                    }
                    binding.descriptionVideo.loadUrl(url)
                }
            }

            MarkdownHelper.setMarkdown(binding.description, card.text)
            MarkdownHelper.setMarkdown(binding.answer, card.answer)

            val stackId = card.localStackId!!
            // The title is loaded on the io scheduler and set on the main thread, and an error
            // leaves the title unchanged.
            viewModel.getStackTitle(stackId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ title -> binding.quizTitle.text = title }, {})

            setFavorite(binding, card.favorite)
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            binding.explain.visibility = if (card.explanation.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Read back in onCreateView under the same keys.
        outState.putBoolean(STATE_FLIPPED, flipped)
        outState.putSerializable(STATE_STATE_CARD, state)
    }

    /**
     * Animates the side on top out and the other side in. Only the first flip, from front to back,
     * sets FLIPPED and reports it to the view model, and flipping back leaves the state as it is.
     */
    private fun flipCard() {
        val cardFlipOut = AnimatorInflater.loadAnimator(context, R.animator.card_flip_out) as AnimatorSet
        val cardFlipIn = AnimatorInflater.loadAnimator(context, R.animator.card_flip_in) as AnimatorSet

        if (flipped) {
            cardFlipOut.setTarget(binding.back)
            cardFlipIn.setTarget(binding.front)
        } else {
            cardFlipOut.setTarget(binding.front)
            cardFlipIn.setTarget(binding.back)

            state = LearningCardState.FLIPPED
            viewModel.changeState(LearningCardState.FLIPPED)
        }

        // Camera distance is in pixels, so scaling by density keeps the same look across screens.
        val scale = resources.displayMetrics.density

        binding.front.cameraDistance = CAMERA_DISTANCE * scale
        binding.back.cameraDistance = CAMERA_DISTANCE * scale

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(cardFlipOut, cardFlipIn)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isFlipping = true
            }

            override fun onAnimationRepeat(animation: Animator) {}

            // flipped changes only when the animation has finished. Only the views on the side now
            // shown stay enabled, so the hidden side ignores touches, and that side is brought to
            // the front.
            override fun onAnimationEnd(animation: Animator) {
                isFlipping = false
                flipped = !flipped
                binding.description.isEnabled = !flipped
                binding.descriptionImage.isEnabled = !flipped
                binding.descriptionVideo.isEnabled = !flipped
                binding.answer.isEnabled = flipped
                binding.answerImage.isEnabled = flipped
                binding.answerVideo.isEnabled = flipped

                if (flipped) {
                    binding.back.bringToFront()
                } else {
                    binding.front.bringToFront()
                }
            }

            // A cancelled flip clears isFlipping but leaves flipped and the layering unchanged.
            override fun onAnimationCancel(animation: Animator) {
                isFlipping = false
            }
        })
        animatorSet.start()
    }

    private fun renderAnswer(card: Flashcard) {
        MarkdownHelper.setMarkdown(binding.answer, card.answer)
    }

    /**
     * SRC_IN replaces the icon's colors with the tint while keeping its shape, with one color for
     * favorite and one for not favorite.
     */
    private fun setFavorite(cardBinding: FragmentLcBinding, isFavorite: Boolean) {
        if (isFavorite) {
            cardBinding.favorite.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.quiz_card_question_favorite_yes), PorterDuff.Mode.SRC_IN)
        } else {
            cardBinding.favorite.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.quiz_card_question_favorite_no), PorterDuff.Mode.SRC_IN)
        }
    }
}
