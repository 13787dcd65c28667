/*
 * For COURSE learn units, it loads the stack list and the favorite count from the repository on
 * the IO scheduler. Each result is merged into one immutable state on the main thread and
 * published through observableState. Because each stream copies the current state, the two results
 * can arrive in either order without losing the other's value. Other unit types leave the state
 * empty and publish nothing. Item clicks become events, and all subscriptions are disposed in
 * onCleared.
 */
package de.elvetra.ui.learning_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.FlashcardStack
import de.elvetra.domain.LearnUnit
import de.elvetra.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FlashcardStackListViewModel(
    val learnUnitId: Long,
    val learnUnitType: LearnUnit.Type,
    val repo: QuizRepository
) : ViewModel() {

    /**
     * A factory is needed because the constructor takes arguments. The provider builds the view
     * model through create.
     */
    class Factory(
        val learnUnitId: Long,
        val learnUnitType: LearnUnit.Type,
        val repo: QuizRepository
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and a FlashcardStackListViewModel is returned. The cast only
         * holds when that class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FlashcardStackListViewModel(learnUnitId, learnUnitType, repo) as T
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    val observableState = MutableLiveData<FlashcardStackListViewState>()
    val clickedStack = SingleLiveEvent<FlashcardStack>()
    val clickedFavoriteCards = SingleLiveEvent<Void>()
    /**
     * This private copy is the single source for both streams. observableState has no value until
     * the first emission.
     */
    private var state: FlashcardStackListViewState = FlashcardStackListViewState.emptyState()

    init {

        // For Course
        when (learnUnitType) {
            LearnUnit.Type.COURSE -> {
                compositeDisposable.add(repo.loadFlashcardStacksForCourse(learnUnitId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { stackList ->
                        state = state.copy(stacks = stackList)
                        // For example, three stacks followed later by two favorites gives a state
                        // with both values and listItemSize 4.
                        observableState.value = state
                    })

                compositeDisposable.add(repo.loadFlashcardFavoriteStatsForCourse(learnUnitId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { numFavorites ->
                        state = state.copy(favoriteCardsCount = numFavorites)
                        observableState.value = state
                        observableState.value = state
                    })
            }
            else -> { }
        }
    }

    fun onStackItemClicked(stack: FlashcardStack) {
        clickedStack.value = stack
    }

    fun onFavoriteCardsClicked() {
        // A Void event carries no data, so null is the only value it can hold.
        clickedFavoriteCards.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending loads, so their callbacks no longer write state after the
        // view model is gone.
        compositeDisposable.clear()
    }
}
