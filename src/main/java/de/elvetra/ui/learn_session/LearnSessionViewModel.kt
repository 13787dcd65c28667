/*
 * Holds the editable configuration for a learn session and builds the session from it. At creation
 * it loads either a saved configuration or an empty default, fills in the learn unit's code, id
 * and name, and loads the unit's quizzes. Only then does it publish the first state. Every mutator
 * replaces the immutable view state through copy and pushes it to stateObservable. The
 * configuration object inside it is changed in place with apply. Starting a session saves the
 * configuration, builds the session through LearnSessionFactory and emits it once through
 * learnSessionStart.
 */
package de.elvetra.ui.learn_session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.domain.LearnUnit
import de.elvetra.tracking.Tracker
import de.elvetra.util.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LearnSessionViewModel(
    val learnUnitId: Long,
    val learnUnitType: LearnUnit.Type,
    val repo: LearnUnitRepository,
    val tracker: Tracker
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * The current snapshot. The activity reads it directly to decide what the back and Up buttons
     * do.
     */
    var state: LearnSessionViewState = LearnSessionViewState()
        private set

    val stateObservable = MutableLiveData<LearnSessionViewState>()
    val learnSessionStart = SingleLiveEvent<LearnSession>()

    /**
     * The three callbacks handle a saved configuration found, an error, and completion without a
     * value, meaning no saved configuration.
     */
    init {
        repo.loadLearnSessionConfiguration(learnUnitId, learnUnitType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ configuration ->

                state = state.copy(configuration = configuration)

                // This runs alongside the quiz load below and only updates the state; the quiz
                // callback is the one that publishes it.
                repo.localLearnUnitById(learnUnitId, learnUnitType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { learnUnit ->
                        state = state.copy(
                            configuration = state.configuration
                                .apply {
                                    // The learn unit's pcode becomes the configuration id, which
                                    // saveLearnSession also uses as the session id.
                                    id = learnUnit.pcode
                                    courseId = learnUnit.id
                                },
                            learnUnitName = learnUnit.name ?: ""
                        )
                    }

                repo.loadQuizzesForLearnUnit(learnUnitId, learnUnitType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { learnUnitQuizzes ->
                        state = state.copy(learnUnitQuizzes = learnUnitQuizzes)
                        Observable.just(state).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // The count uses the saved quiz selection and the saved question
                                // filter.
                                val numberOfQuestions =
                                    getNumberOfQuestions(state.configuration.selectedQuizzes)
                                state = state.copy(questionsCount = numberOfQuestions)
                                stateObservable.value = state
                            }
                    }
            }, {
            }, {
                // No saved config found

                repo.localLearnUnitById(learnUnitId, learnUnitType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { learnUnit ->
                        state = state.copy(
                            configuration = state.configuration
                                .apply {
                                    id = learnUnit.pcode
                                    courseId = learnUnit.id
                                },
                            learnUnitName = learnUnit.name ?: ""
                        )
                    }

                repo.loadQuizzesForLearnUnit(learnUnitId, learnUnitType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { learnUnitQuizzes ->
                        state = state.copy(learnUnitQuizzes = learnUnitQuizzes)
                        state = state.copy(
                            questionsCount = getNumberOfQuestions(state.configuration.selectedQuizzes)
                        )
                        stateObservable.value = state
                    }
            })
    }

    /**
     * true selects random question order; false selects the default order.
     */
    fun setSorting(random: Boolean) {
        state = state.copy(
            configuration = state.configuration.apply {
                sorting = if (random)
                    LearnSession.Sorting.RANDOM
                else
                    LearnSession.Sorting.DEFAULT
            }
        )

        stateObservable.value = state
    }

    /**
     * Arguments are evaluated in the order written, so the filter is already stored in the
     * configuration when getNumberOfQuestions reads it.
     */
    fun setQuestionsFilter(filter: LearnSession.Configuration.QuestionFilter) {
        state = state.copy(
            configuration = state.configuration.apply { questionFilter = filter.value },
            questionsCount = getNumberOfQuestions(state.configuration.selectedQuizzes)
        )

        stateObservable.value = state
    }

    fun startQuizSelection() {
        state = state.copy(state = LearnSessionState.QUIZ_SELECTION)
        stateObservable.value = state
    }

    fun stopQuizSelection() {
        state = state.copy(state = LearnSessionState.CONFIGURATION)
        stateObservable.value = state
    }

    /**
     * The count is taken from the new selection, and the state returns to configuration so the
     * activity pops the selection fragment.
     */
    fun confirmQuizSelection(selectedQuizzes: List<Long>) {
        state = state.copy(
            state = LearnSessionState.CONFIGURATION,
            configuration = state.configuration.apply { this.selectedQuizzes = selectedQuizzes },
            questionsCount = getNumberOfQuestions(selectedQuizzes)
        )
        stateObservable.value = state
    }

    /**
     * The configuration is left untouched, so the previous quiz selection stays.
     */
    fun cancelQuizSelection() {
        state = state.copy(state = LearnSessionState.CONFIGURATION)
        stateObservable.value = state
    }

    /**
     * The configuration is saved before the session is built from it, so the stored setup matches
     * the started session.
     */
    fun startLearnSession() {
        tracker.trackLearnSessionStart(learnUnitId, learnUnitType, state.learnUnitName)
        saveLearnSessionConfig()
        val session = LearnSessionFactory(repo).createForConfiguration(state.configuration)
        learnSessionStart.value = session
    }

    fun saveLearnSession() {
        repo.saveLearnSession(
            LearnSession().apply {
                id = state.configuration.id
                configuration = state.configuration
                // Question ids come only from selected quizzes, under the current filter; with
                // quizzes 1, 2 and 3 loaded and [1, 3] selected, the ids of quiz 1 are followed by
                // those of quiz 3.
                questions = state.learnUnitQuizzes
                    .filter { state.configuration.selectedQuizzes.contains(it.id) }
                    .flatMap {
                        repo.getLocalQuestionsIdsForQuiz(
                            it.id,
                            questionFilter = LearnSession.Configuration.QuestionFilter.from(
                                state.configuration.questionFilter
                            )
                        )
                    }
            }
        )
    }

    fun saveLearnSessionConfig() {
        repo.saveLearnSessionConfiguration(state.configuration)
    }

    /**
     * The filter comes from the current configuration, not from a parameter, so it must be set
     * before counting.
     */
    fun getNumberOfQuestions(selectedQuizzes: List<Long>): Int {
        return repo.getNumberOfQuestionsForQuizzes(
            selectedQuizzes,
            LearnSession.Configuration.QuestionFilter.from(state.configuration.questionFilter)
        )
    }


    override fun onCleared() {
        super.onCleared()
        saveLearnSessionConfig()
        compositeDisposable.dispose()
    }

    /**
     * Builds the view model with the same four arguments for ViewModelProvider. The unchecked cast
     * works only when LearnSessionViewModel is the requested class.
     */
    class Factory(
        val learnUnitId: Long,
        val learnUnitType: LearnUnit.Type,
        val repo: LearnUnitRepository,
        val tracker: Tracker
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LearnSessionViewModel(
                learnUnitId,
                learnUnitType,
                repo,
                tracker
            ) as T
        }
    }
}
