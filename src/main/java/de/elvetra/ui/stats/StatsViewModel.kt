/*
 * Loads the course or book with id unitId on an IO thread, records its current stats, and then
 * builds a StatsViewState for the chosen StatsMode. Each state pairs the box counts from
 * unitInitialStats, passed in by the caller, with the counts just loaded. The state is posted
 * through stateChange. Along the way, checkRateFlowConditions may fire triggerRateFlow once the
 * unit or quiz counts as finished. Getters read the last state and fall back to defaults until it
 * arrives, and retryWrongAnsweredQuestions emits a new session built from the wrong answers.
 */
package de.elvetra.ui.stats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.data.structures.LearnUnitStats
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.Quiz
import de.elvetra.util.SingleLiveEvent
import de.elvetra.util.calculateAccuracy

import io.reactivex.schedulers.Schedulers

import org.threeten.bp.Duration

class StatsViewModel(
        val mode: StatsMode,
        val unitId: Long,
        val unitType: LearnUnit.Type,
        val unitInitialStats: LearnUnitStats,
        val quizId: Long?,
        val learnSession: LearnSession?,
        val repo: QuizRepository,
        val unitRepo: LearnUnitRepository
) : ViewModel() {
    /**
     * Assigned in the init callbacks right before updateState, which reads it in every mode, so
     * updateState must not run before a unit has loaded.
     */
    private lateinit var unitStats: LearnUnitStats
    /**
     * Null until the first load completes, which is why every getter below supplies a default.
     */
    var state: StatsViewState? = null
    val stateChange = MutableLiveData<StatsViewState>()
    /**
     * Carries no payload and is posted with null; observers only react to the fact that it fired.
     */
    val triggerRateFlow = SingleLiveEvent<Void>()
    val onRetryWrongAnsweredQuestions = SingleLiveEvent<LearnSession>()

    /**
     * Both branches subscribe on Schedulers.io() without switching threads, so updateState runs on
     * a background thread; that is why it uses postValue instead of setting value.
     */
    init {
        when (unitType) {
            LearnUnit.Type.COURSE -> {
                repo.loadCourseById(unitId)
                        .subscribeOn(Schedulers.io())
                        .subscribe { unit ->
                            unitStats = LearnUnitStats.fromLearnUnit(unit)
                            updateState(unit)
                        }
            }
            LearnUnit.Type.BOOK ->
                repo.loadBookById(unitId)
                        .subscribeOn(Schedulers.io())
                        .subscribe { unit ->
                            unitStats = LearnUnitStats.fromLearnUnit(unit)
                            updateState(unit)
                        }
        }
    }

    /**
     * False both when learnSession is null and when its mode is anything other than LEARN_PLAN.
     */
    fun isLearnPlan(): Boolean {
        return learnSession?.mode == LearnSession.Mode.LEARN_PLAN
    }

    private fun updateState(unit: LearnUnit) {
        when (mode) {
            // QUIZ mode needs quizId to be non-null, or the !! throws; the quiz load is a second
            // asynchronous step, and the empty error callback means a failed load posts no state.
            StatsMode.QUIZ ->
                repo.loadQuizById(quizId!!)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ quiz ->
                            checkRateFlowConditions(unit, quiz)
                            // A null quiz.numQuestions becomes 0, both in the accuracy call and in
                            // the numQuestions field.
                            state = StatsViewState(
                                    title = quiz.name ?: "",
                                    mode = StatsMode.QUIZ,
                                    accuracy = calculateAccuracy(quiz.numRightAnsweredQuestions, quiz.numQuestions
                                            ?: 0),
                                    timeSpent = quiz.timeSpent.toDurationString(),
                                    numQuestions = quiz.numQuestions ?: 0,
                                    numAnsweredQuestions = quiz.numAnsweredQuestions,
                                    numRightAnsweredQuestions = quiz.numRightAnsweredQuestions,
                                    numWrongAnsweredQuestions = quiz.numWrongAnsweredQuestions,
                                    box1Initial = unitInitialStats.box1,
                                    box1 = unitStats.box1,
                                    box2Initial = unitInitialStats.box2,
                                    box2 = unitStats.box2,
                                    box3Initial = unitInitialStats.box3,
                                    box3 = unitStats.box3,
                                    box4Initial = unitInitialStats.box4,
                                    box4 = unitStats.box4
                            )
                            stateChange.postValue(state)
                        }, {})
            // Counts come from the unitStats snapshot, but the total and the time spent are read
            // from the unit itself.
            StatsMode.LEARN_UNIT -> {
                checkRateFlowConditions(unit, null)
                state = StatsViewState(
                        title = unit.name,
                        mode = StatsMode.LEARN_UNIT,
                        accuracy = calculateAccuracy(unitStats.numRight, unit.numQuestions),
                        timeSpent = unit.timeSpent.toDurationString(),
                        numQuestions = unit.numQuestions,
                        numAnsweredQuestions = unitStats.numAnswered,
                        numRightAnsweredQuestions = unitStats.numRight,
                        numWrongAnsweredQuestions = unitStats.numWrong,
                        box1Initial = unitInitialStats.box1,
                        box1 = unitStats.box1,
                        box2Initial = unitInitialStats.box2,
                        box2 = unitStats.box2,
                        box3Initial = unitInitialStats.box3,
                        box3 = unitStats.box3,
                        box4Initial = unitInitialStats.box4,
                        box4 = unitStats.box4
                )
                stateChange.postValue(state)
            }
            // LEARN_SESSION mode needs learnSession to be non-null; the right count is derived
            // rather than stored, e.g. 10 answered and 3 wrong give 7 right, and that value feeds
            // both accuracy and numRightAnsweredQuestions.
            StatsMode.LEARN_SESSION -> {
                checkRateFlowConditions(unit, null)
                state = StatsViewState(
                        title = learnSession!!.title,
                        mode = StatsMode.LEARN_SESSION,
                        accuracy = calculateAccuracy(learnSession.numAnsweredQuestions - learnSession.numWrongAnsweredQuestions, learnSession.numQuestions),
                        timeSpent = learnSession.timeSpent.toDurationString(),
                        numQuestions = learnSession.numQuestions,
                        numAnsweredQuestions = learnSession.numAnsweredQuestions,
                        numRightAnsweredQuestions = learnSession.numAnsweredQuestions - learnSession.numWrongAnsweredQuestions,
                        numWrongAnsweredQuestions = learnSession.numWrongAnsweredQuestions,
                        box1Initial = unitInitialStats.box1,
                        box1 = unitStats.box1,
                        box2Initial = unitInitialStats.box2,
                        box2 = unitStats.box2,
                        box3Initial = unitInitialStats.box3,
                        box3 = unitStats.box3,
                        box4Initial = unitInitialStats.box4,
                        box4 = unitStats.box4
                )
                stateChange.postValue(state)
            }
        }
    }

    /**
     * A fully answered unit always fires the event; only otherwise is the quiz checked, which has
     * to be complete with at least half right by integer division. For example, with 9 questions 9
     * / 2 = 4, so 4 right answers suffice. The learn modes pass null, so only the first rule
     * applies to them.
     */
    private fun checkRateFlowConditions(unit: LearnUnit, quiz: Quiz?) {
        when {
            unit.numAnsweredQuestions == unit.numQuestions -> {
                triggerRateFlow.postValue(null)
            }
            quiz != null -> {
                val numAnsweredQuestions = quiz.numAnsweredQuestions
                val numQuestions = quiz.numQuestions
                if (numQuestions != null && numAnsweredQuestions == numQuestions) {
                    val numRightAnsweredQuestions = quiz.numRightAnsweredQuestions
                    if (numRightAnsweredQuestions >= numQuestions / 2) {
                        triggerRateFlow.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Requires a non-null learnSession; it sets value directly, so LiveData requires the call to
     * be made on the main thread.
     */
    fun retryWrongAnsweredQuestions() {
        val factory = LearnSessionFactory(unitRepo)
        val session = factory.retryLearnSessionWrongOnly(learnSession!!)
        onRetryWrongAnsweredQuestions.value = session
    }

    /**
     * Splits milliseconds into whole hours, minutes and truncated seconds. For example, 3,725,000
     * ms gives "1:02:05", while 125,000 ms has no hours and gives "02:05".
     */
    private fun Long.toDurationString(): String {
        var str = ""
        val duration = Duration.ofMillis(this)
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()
        val seconds = duration.minusHours(hours).minusMinutes(minutes).toMillis() / 1000
        if (hours > 0) {
            str = String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            str = String.format("%02d:%02d", minutes, seconds)
        }
        return str
    }

    fun getQuizTitle(): String {
        return state?.title ?: ""
    }

    /**
     * Defaults to "0" rather than empty, so the accuracy field shows a number before the state
     * arrives.
     */
    fun getAccuracy(): String {
        return state?.accuracy ?: "0"
    }

    fun getTimeSpent(): String {
        return state?.timeSpent ?: ""
    }

    fun getNumQuestions(): Int {
        return state?.numQuestions ?: 0
    }

    fun getNumFinishedQuestions(): Int {
        return state?.numAnsweredQuestions ?: 0
    }

    fun getNumCorrectQuestions(): Int {
        return state?.numRightAnsweredQuestions ?: 0
    }

    fun getNumWrongQuestions(): Int {
        return state?.numWrongAnsweredQuestions ?: 0
    }

    /**
     * The count is clamped so it is never negative when more answers are recorded than questions;
     * e.g. 20 questions with 15 answered gives 5, and 20 answered out of 15 gives 0.
     */
    fun getNumSkippedQuestions(): Int {
        val sub = getNumQuestions() - getNumFinishedQuestions()
        return if (sub >= 0) {
            sub
        } else {
            0
        }
    }

    /**
     * Passes its constructor arguments unchanged to StatsViewModel, so the arguments carry the
     * same rules: quizId for QUIZ mode and learnSession for LEARN_SESSION mode and retries.
     */
    class Factory(
            val mode: StatsMode,
            val unitId: Long,
            val unitType: LearnUnit.Type,
            val unitInitialStats: LearnUnitStats,
            val quizId: Long?,
            val learnSession: LearnSession?,
            val repo: QuizRepository,
            val unitRepo: LearnUnitRepository) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked because create returns a StatsViewModel whatever modelClass is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StatsViewModel(mode, unitId, unitType, unitInitialStats, quizId, learnSession, repo, unitRepo) as T
        }
    }


}
