/*
 * Holds the state of a flashcard learning screen. On creation it loads either the course's
 * favorite cards or the cards of one stack from QuizRepository. It then exposes the list, the
 * current index and the first/last flags through LiveData. Navigation moves the index only within
 * the list bounds, and every move goes through setCurrentCard, so the flags always match the
 * index.
 */
package de.elvetra.ui.learning_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.Flashcard
import de.elvetra.domain.FlashcardStack
import de.elvetra.util.SingleLiveEvent

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearningCardsViewModel(
    val courseId: Long,
    val name: String,
    val stackId: Long,
    val favorites: Boolean,
    val repo: QuizRepository) : ViewModel() {

    val state = MutableLiveData<LearningCardState>()
    var currentCardIndex: Int = 0
        private set
    val observableCurrentCardIndex = MutableLiveData<Int>()
    val isLastCard = MutableLiveData<Boolean>()
    val isFirstCard = MutableLiveData<Boolean>()

    var currentCardFavorite: Boolean? = null
        private set
    val observableCurrentCardFavorite = MutableLiveData<Boolean>()
    val observableCurrentCardExplanation = SingleLiveEvent<Void>()
    val onImageClicked = SingleLiveEvent<String>()

    private var flashcardStack: FlashcardStack? = null
    /**
     * Stays empty until the repository delivers, so before that the count is zero and getCard
     * returns null.
     */
    var cards: List<Flashcard> = emptyList()

    init {
        if (favorites) {
            repo.loadFavoriteFlashcardsForCourse(courseId).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe({
                cards = it
                setCurrentCard(currentCardIndex, true)
            })
            {} // load errors are ignored
        } else {
            repo.loadFlashcardStackById(stackId).subscribeOn(Schedulers.io()).observeOn(
                Schedulers.io())
                .subscribe({ stack ->
                    flashcardStack = stack
                    // The card query needs the stack's localId, so it is chained inside the stack
                    // callback, and only its result is moved to the main thread.
                    repo.loadCardsByStackId(stack.localId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            cards = it
                            // Re-applying the current index, which is 0 unless navigation already
                            // happened, recomputes the first/last flags now that the count is
                            // known.
                            setCurrentCard(currentCardIndex, true)
                        }, {})
                }, {})
        }

        state.value =
            LearningCardState.NORMAL
    }

    fun getStackTitle(localStackId: Long): Single<String> {
        return repo.loadFlashcardStackById(localStackId).map { it.name ?: "" }
    }

    fun getCardCount(): Int {
        return cards.size
    }

    fun getCard(position: Int): Flashcard? {
        return if (cards.isEmpty()) null else cards[position]
    }

    fun setCurrentCard(position: Int, notify: Boolean = true) {
        currentCardIndex = position
        if (notify) {
            observableCurrentCardIndex.value = position
        }
        // With 5 cards, position 4 gives isLastCard true. With no cards the comparison is against
        // -1, so an empty list reports first but not last.
        isLastCard.value = position == getCardCount() - 1
        isFirstCard.value = position == 0
    }

    fun changeState(newState: LearningCardState) {
        if (newState == state.value) {
            return
        }
        this.state.value = newState
    }

    fun onNext() {
        // The guard keeps the index at most count-1. With an empty list the condition is false and
        // nothing happens.
        if (currentCardIndex < getCardCount() - 1) {
            setCurrentCard(currentCardIndex + 1)
        }
    }

    fun onPrevious() {
        if (currentCardIndex > 0) {
            setCurrentCard(currentCardIndex - 1)
        }
    }

    fun onFavorite() {
        // Flips the flag on the card object held in the list, passes the card to
        // repo.updateFlashcard, then mirrors the new value into the field and LiveData. It does
        // nothing when no card is loaded.
        getCard(currentCardIndex)?.let { card ->
            card.favorite = !card.favorite
            repo.updateFlashcard(card)
            currentCardFavorite = card.favorite
            observableCurrentCardFavorite.value = card.favorite
        }
    }

    fun onExplanation() {
        observableCurrentCardExplanation.value = null
    }

    fun onImageClicked(imageUrl: String) {
        this.onImageClicked.value = imageUrl
    }

    class Factory(
        val courseId: Long,
        val name: String,
        val stackId: Long,
        val favorites: Boolean,
        val repo: QuizRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LearningCardsViewModel(courseId, name, stackId, favorites, repo) as T
        }
    }
}
