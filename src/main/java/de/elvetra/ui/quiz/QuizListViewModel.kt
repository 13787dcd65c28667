/*
 * Loads the quizzes and favorite-question statistics of one learn unit, merges them into a single
 * immutable view state and publishes that state, along with one-shot click events, to the UI. The
 * init block picks the repository calls by learnUnitType, runs them on the io scheduler and
 * handles results on the main thread. Each result copies the shared state field and republishes
 * it. Both subscriptions live in one composite disposable, which onCleared clears. Factory passes
 * the constructor arguments through to the ViewModel.
 */
package de.elvetra.ui.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.elvetra.data.repository.QuizRepository
import de.elvetra.data.structures.LearnUnitFavoriteStats
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.Quiz
import de.elvetra.util.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class QuizListViewModel(
        val learnUnitId: Long,
        val learnUnitType: LearnUnit.Type,
        val repo: QuizRepository
) : ViewModel() {

    /**
     * Collects every subscription started in init so that onCleared can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    val clickedQuiz: SingleLiveEvent<Quiz> = SingleLiveEvent()
    val clickedFavoriteQuestions: SingleLiveEvent<Void?> = SingleLiveEvent()
    /**
     * Has no value until the first load emits, so observers receive nothing before then.
     */
    val observableState: MutableLiveData<QuizListViewState> = MutableLiveData()
    /**
     * Latest merged state, touched only on the main thread; each stream overwrites just its own
     * fields, so quizzes and stats arriving in either order are both kept.
     */
    private var state = QuizListViewState.emptyState()

    init {
        // Only BOOK and COURSE start loads; any other type leaves observableState without a value.
        when (learnUnitType) {
            LearnUnit.Type.BOOK -> {
                compositeDisposable.add(repo.loadQuizzesForBook(learnUnitId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { quizzes ->
                            state = state.copy(quizzes = quizzes)
                            // Setting value must happen on the main thread, which observeOn
                            // ensures here.
                            observableState.value = state
                        })
                // Updates only the three favorite counts and leaves the quiz list set by the other
                // stream untouched.
                compositeDisposable.add(repo.loadFavoriteStatsForBook(learnUnitId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stats: LearnUnitFavoriteStats ->
                            state = state.copy(
                                    favoriteQuestionsCount = stats.numTotal,
                                    answeredFavoriteQuestionsCount = stats.numAnswered,
                                    wrongAnsweredFavoriteQuestionsCount = stats.numWrong
                            )
                            observableState.value = state
                        })
            }
            // Same flow as BOOK, using the course variants of the repository calls.
            LearnUnit.Type.COURSE -> {
                compositeDisposable.add(repo.loadQuizzesForCourse(learnUnitId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { quizzes ->
                            state = state.copy(quizzes = quizzes)
                            observableState.value = state
                        })
                compositeDisposable.add(repo.loadFavoriteStatsForCourse(learnUnitId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stats ->
                            state = state.copy(
                                    favoriteQuestionsCount = stats.numTotal,
                                    answeredFavoriteQuestionsCount = stats.numAnswered,
                                    wrongAnsweredFavoriteQuestionsCount = stats.numWrong
                            )
                            observableState.value = state
                        })
            }
            else -> {
            }
        }
    }

    fun onQuizItemClicked(quiz: Quiz) {
        // Sets value, so this must be called on the main thread.
        clickedQuiz.value = quiz
    }

    fun onFavoriteQuestionsClicked() {
        // The event carries no payload; null is sent only to notify observers.
        clickedFavoriteQuestions.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops late results from writing state after the ViewModel is gone.
        compositeDisposable.clear()
    }

    class Factory(val learnUnitId: Long, val learnUnitType: LearnUnit.Type, val repo: QuizRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: create ignores modelClass and always returns a
            // QuizListViewModel, so this factory must only be asked for that class.
            return QuizListViewModel(learnUnitId, learnUnitType, repo) as T
        }
    }
}
