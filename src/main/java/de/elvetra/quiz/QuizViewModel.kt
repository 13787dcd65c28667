/*
 * Drives a quiz screen over one learn session in several modes: quiz, favorites and learn sessions
 * answered one question at a time, exams and quick exams locked and then submitted together, and
 * live events paced by a host over a websocket. On creation it loads the session's questions,
 * quizzes, and learn unit or exam in the background, then publishes the title, start page and exam
 * data through LiveData and subjects. The view sets the current page's QuizQuestionState into
 * questionState; the selection and submit methods work on it, and a page change clears it.
 * onSubmit picks the answer, exam or live path by mode, and onCleared closes the socket and drops
 * all subscriptions.
 */
package de.elvetra.quiz

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.elvetra.App
import de.elvetra.backend.QuizServiceClient
import de.elvetra.backend.dto.exam.ExamEvalDTO
import de.elvetra.backend.dto.live.LiveEventRegisterDTO
import de.elvetra.backend.dto.live.LiveQuizStatusDTO
import de.elvetra.data.Prefs
import de.elvetra.data.repository.QuizRepository
import de.elvetra.data.structures.LearnUnitStats
import de.elvetra.data.structures.QuizQuestionState
import de.elvetra.data.structures.QuizQuestionStateRecord
import de.elvetra.data.structures.QuizStateManager
import de.elvetra.domain.Answer
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.LiveQuiz
import de.elvetra.domain.Question
import de.elvetra.domain.Quiz
import de.elvetra.quiz.exam.ExamError
import de.elvetra.tracking.Tracker
import de.elvetra.ui.stats.StatsManager
import de.elvetra.util.JsonHelper
import de.elvetra.util.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Posts block to the Android main thread; the websocket listener needs it because OkHttp calls its
 * listener on its own threads.
 */
fun runOnMain(block: () -> Unit) {
    Observable.just(Unit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { block() }
}

/**
 * learnSession is written to, not only read: its counters, answer times, time spent, stats before
 * and current index all change here.
 */
class QuizViewModel(
    application: Application,
    val learnSession: LearnSession,
    private val repo: QuizRepository,
    private val quizClient: QuizServiceClient,
    private val prefs: Prefs,
    private val tracker: Tracker
) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()
    private val stateManager = QuizStateManager(repo)
    private val statsManager = StatsManager(repo)

    /**
     * Questions in the session's order; every position in this class indexes into this list, and
     * examQuestionData uses the same positions.
     */
    private var questions: List<Question> = emptyList()
    private var quizzes: List<Quiz> = emptyList()
    private var learnUnit: LearnUnit? = null
    /**
     * Positions counted as answered: submitted answers, live questions closed by the timer, and
     * the positions before a resumed quiz's start page. allAnswered compares its size with
     * questionCount.
     */
    private val answeredPositions = mutableSetOf<Int>()
    /**
     * Set when an answer is submitted or a live result arrives; the view asks
     * shouldDisplaySnackbar and then calls markSnackbarDisplayed.
     */
    private var snackbarPending = false

    // mode and its title argument (quiz or learn unit name)
    val title: BehaviorSubject<Pair<LearnSession.Mode, String?>> = BehaviorSubject.create()

    /**
     * The flow state of the shown question; changeState also recomputes the allowed swipe
     * direction, which depends on it.
     */
    val state = MutableLiveData<QuizState>()
    /**
     * Per-page state, emitted only through changeLocalState.
     */
    val localState = MutableLiveData<Pair<Int, QuizState>>()
    /**
     * The pager's page; in exam and live modes it can be questionCount, which is the extra page.
     */
    val observableCurrentPageIndex = MutableLiveData<Int?>()
    val allowedSwipeDirection = MutableLiveData<QuizViewPager.SwipeDirection>()
    // (is favourite, changed by the user)
    val observableCurrentQuestionFavorite = MutableLiveData<Pair<Boolean, Boolean>?>()
    /**
     * Null until enableSubmit or disableSubmit is first called.
     */
    val submitEnabled = MutableLiveData<Boolean?>()
    val onCommentSent = SingleLiveEvent<Boolean>()
    /**
     * The Void events fire by setting null as their value.
     */
    val onLastQuestionAnswered = SingleLiveEvent<Void>()
    val onImageClicked = SingleLiveEvent<String>()
    val learnSessionFinished = SingleLiveEvent<Void>()

    // exam
    val examData = MutableLiveData<List<QuestionData>>()
    /**
     * Carries the exam user's name, the user's uuid, and a flag that every call here sets to true.
     */
    val examFinishedWithoutEval = SingleLiveEvent<Triple<String, String, Boolean>>()
    val examError = SingleLiveEvent<ExamError>()
    /**
     * One entry per question, at the same positions as questions; filled only in exam and quick
     * exam modes, so several paths use isNotEmpty to detect an exam.
     */
    private var examQuestionData: List<QuestionData> = emptyList()
    // question states handed out in an exam, by position, to show the evaluation
    private val examQuestionStates = mutableMapOf<Int, QuizQuestionState>()
    /**
     * Filled from the exam record in EXAM mode only; the duration is in milliseconds.
     */
    private var examId: Long = 0
    private var examDuration: Long = 0
    /**
     * Becomes true only in onExamEvaluated; from then on onSubmit ends the session instead of
     * submitting again.
     */
    var submitted = false
        private set
    var examUserName = ""
        private set
    var examUserUuid = ""
        private set

    // live quiz
    val observableLiveQuizState = MutableLiveData<LiveQuizState>()
    /**
     * Seconds left for the current live question, published when it starts.
     */
    val questionTimerStarted = MutableLiveData<Long>()
    val questionTimerCanceled = SingleLiveEvent<Void>()
    /**
     * Milliseconds set by the view and subtracted from every live answer time.
     */
    private var countDownDuration: Long = 0
    var liveQuizUserName = ""
        private set
    private var liveQuiz: LiveQuiz? = null
    /**
     * The current socket; listener callbacks compare against it, so events from a cancelled or
     * closed socket are dropped.
     */
    private var webSocket: WebSocket? = null
    private var liveQuestionTimer: Disposable? = null
    // when the current question started, on this device's clock
    private var liveQuestionStart: Long = 0

    var statsVisible = false
    var hideStats = false
    /**
     * Set by the view and cleared by setCurrentPage on a real page change; until the new state is
     * set, selections and submits do nothing.
     */
    var questionState: QuizQuestionState? = null

    /**
     * Reads and writes go through questionState; a write with no state set is lost.
     */
    var openAnswer: String?
        get() = questionState?.openAnswer
        set(value) {
            questionState?.openAnswer = value
        }

    var currentPageIndex = 0
        private set

    val questionCount: Int
        get() = questions.size

    val isFirstQuestion: Boolean
        get() = currentPageIndex == 0

    /**
     * Example: with 5 questions the last index is 4; with none it is false instead of comparing
     * with -1.
     */
    val isLastQuestion: Boolean
        get() = questionCount > 0 && currentPageIndex == questionCount - 1

    // summary page after the questions (exam and live quiz)
    val isExtraPage: Boolean
        get() = questionCount > 0 && currentPageIndex == questionCount

    /**
     * Uses the size of answeredPositions, so positions skipped by resuming or by the live timer
     * count too.
     */
    val allAnswered: Boolean
        get() = questionCount > 0 && answeredPositions.size == questionCount

    val learnUnitTitle: String
        get() = learnUnit?.name ?: ""

    // stats of the learn unit before this session
    val learnUnitStats: LearnUnitStats
        get() = learnSession.statsBefore

    /**
     * The session's first selected quiz among those loaded; null before loading or when no loaded
     * quiz matches.
     */
    private val quiz: Quiz?
        get() = quizzes.find { it.localId == learnSession.configuration.selectedQuizzes.firstOrNull() }

    /**
     * State is set to NORMAL before updateSwipeDirection reads it; loading starts last and
     * finishes on the main thread later.
     */
    init {
        state.value = QuizState.NORMAL
        updateSwipeDirection()
        loadSession()
    }

    /**
     * Loads everything the session needs on an IO thread, chaining the repository's blocking calls
     * inside map, and publishes the results on the main thread.
     */
    private fun loadSession() {
        // Example: session ids [7, 3] with loaded questions [3, 7] give [7, 3]; an id with no
        // loaded question is dropped.
        compositeDisposable.add(repo.loadQuestionsByIds(learnSession.questions)
            .subscribeOn(Schedulers.io())
            .map { loaded ->
                // keep the order of the session
                questions = learnSession.questions.mapNotNull { id -> loaded.find { it.localId == id } }
                // Each quiz referenced by the questions is loaded once.
                quizzes = repo.loadQuizzesByIds(questions.mapNotNull { it.localQuizId }.distinct()).blockingGet()
                when (learnSession.mode) {
                    // Live events and exams load no learn unit; configuration.unitId then names
                    // the live event or the exam, and trackStart, sendResult and updateStats
                    // return early because the unit is missing.
                    LearnSession.Mode.LIVE_EVENT, LearnSession.Mode.EXAM -> {
                    }
                    else -> {
                        val unitId = learnSession.configuration.unitId
                        learnUnit = when (learnSession.configuration.unitType) {
                            LearnUnit.Type.COURSE -> repo.loadCourseById(unitId).blockingGet()
                            LearnUnit.Type.BOOK -> repo.loadBookById(unitId).blockingGet()
                        }
                        // The stats are taken from the freshly loaded unit, before any answer in
                        // this session changes them.
                        learnUnit?.let { learnSession.statsBefore = LearnUnitStats.fromLearnUnit(it) }
                    }
                }
                if (learnSession.mode == LearnSession.Mode.QUICK_EXAM || learnSession.mode == LearnSession.Mode.EXAM) {
                    // A missing id, text or type falls back to 0, an empty text or multiple
                    // choice.
                    examQuestionData = questions.map {
                        QuestionData(it.id ?: 0, it.localId, it.text ?: "", it.type ?: Question.Type.MULTIPLE_CHOICE)
                    }
                }
                if (learnSession.mode == LearnSession.Mode.EXAM) {
                    // the exam with the user registered for it, its duration in minutes
                    repo.loadExamById(learnSession.configuration.unitId).blockingGet()?.let {
                        examId = it.id
                        // Example: a 45 minute exam gives 45 * 60 * 1000 = 2,700,000 ms.
                        examDuration = it.duration * 60 * 1000L
                        examUserName = it.userName
                        examUserUuid = it.userUuid
                    }
                }
                // map only fills fields; Unit is what reaches the main thread.
                Unit
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // a quiz continues after its last answered question
                val quiz = this.quiz
                if (learnSession.mode == LearnSession.Mode.QUIZ && quiz != null && currentPageIndex == 0) {
                    // Example: nextQuestionPosition 7 with 5 questions resumes at index 4, and
                    // positions 0 to 3 count as answered.
                    currentPageIndex = quiz.nextQuestionPosition.coerceIn(0, Math.max(0, questionCount - 1))
                    answeredPositions.addAll(0 until currentPageIndex)
                }
                // The title argument is the quiz name in quiz mode and the unit name otherwise,
                // which is null for exams and live events.
                title.onNext(Pair(learnSession.mode, if (learnSession.mode == LearnSession.Mode.QUIZ) quiz?.name else learnUnit?.name))
                trackStart()
                if (examQuestionData.isNotEmpty()) {
                    examData.value = examQuestionData
                }
                observableCurrentPageIndex.value = currentPageIndex
                updateSwipeDirection()
                // The live quiz starts only after the questions are loaded, because its statuses
                // name questions by id.
                if (learnSession.mode == LearnSession.Mode.LIVE_EVENT) loadLiveQuiz()
            }, {
                Timber.e(it)
            }))
    }

    /**
     * Tracks a start only for quiz and favorites sessions, and only when a learn unit was loaded.
     */
    private fun trackStart() {
        val unit = learnUnit ?: return
        val unitType = learnSession.configuration.unitType
        when (learnSession.mode) {
            LearnSession.Mode.QUIZ -> tracker.trackQuizStart(unit.id, unitType, unit.name, getQuizId(), getQuizName())
            LearnSession.Mode.FAVORITES -> tracker.trackFavoritesStart(unit.id, unitType, unit.name)
            else -> {
            }
        }
    }

    fun getQuestion(position: Int): Question? = questions.getOrNull(position)

    fun getQuizId(): Long = quiz?.id ?: 0

    fun getQuizName(): String = quiz?.name ?: ""

    /**
     * The old question's state is dropped only on a real page change; the index is still mirrored
     * into the session and published when it is unchanged.
     */
    fun setCurrentPage(position: Int) {
        if (position != currentPageIndex) {
            questionState = null
            currentPageIndex = position
        }
        learnSession.currentQuestionIndex = position
        observableCurrentPageIndex.value = position
        updateSwipeDirection()
    }

    fun changeState(newState: QuizState) {
        state.value = newState
        updateSwipeDirection()
    }

    fun changeLocalState(position: Int, newState: QuizState) {
        localState.value = Pair(position, newState)
    }

    private fun updateSwipeDirection() {
        // Live events never allow swiping because the host moves the pages; both exam modes allow
        // it in both directions.
        allowedSwipeDirection.value = when (learnSession.mode) {
            LearnSession.Mode.LIVE_EVENT -> QuizViewPager.SwipeDirection.NONE
            LearnSession.Mode.QUICK_EXAM, LearnSession.Mode.EXAM -> QuizViewPager.SwipeDirection.ALL
            // forward only when the current question is answered
            else -> if (state.value == QuizState.EXPLANATION) QuizViewPager.SwipeDirection.ALL else QuizViewPager.SwipeDirection.LEFT
        }
    }

    fun onNext() {
        // Exam and live modes may step onto the extra page. Example: with 5 questions they can
        // reach index 5, other modes only 4.
        val lastPage = when (learnSession.mode) {
            LearnSession.Mode.QUICK_EXAM, LearnSession.Mode.EXAM, LearnSession.Mode.LIVE_EVENT -> questionCount
            else -> questionCount - 1
        }
        if (currentPageIndex < lastPage) {
            setCurrentPage(currentPageIndex + 1)
        }
    }

    fun onPrevious() {
        if (currentPageIndex > 0) {
            setCurrentPage(currentPageIndex - 1)
        }
    }

    /**
     * The quiz cancel also reports answeredPositions.size, which includes positions skipped by
     * resuming.
     */
    fun onCancel() {
        val played = learnSession.numAnsweredQuestions
        when (learnSession.mode) {
            LearnSession.Mode.QUIZ -> tracker.trackQuizCancel(played, questionCount, answeredPositions.size)
            LearnSession.Mode.FAVORITES -> tracker.trackFavoritesCancel(played, questionCount)
            LearnSession.Mode.LEARN_SESSION, LearnSession.Mode.LEARN_PLAN -> tracker.trackLearnSessionCancel(played, questionCount)
            else -> {
            }
        }
    }

    /**
     * With userAction false it only republishes the current flag, for example when a page is
     * shown.
     */
    fun onFavorite(userAction: Boolean) {
        val question = getQuestion(currentPageIndex) ?: return
        if (userAction) {
            question.favorite = !question.favorite
            repo.updateQuestion(question)
            if (question.favorite) tracker.trackFavoritesAdd(question.id) else tracker.trackFavoritesRemove(question.id)
        }
        observableCurrentQuestionFavorite.value = Pair(question.favorite, userAction)
    }

    /**
     * In both exam modes the first call evaluates; once submitted is true, the same action
     * finishes the session.
     */
    fun onSubmit() {
        when (learnSession.mode) {
            LearnSession.Mode.QUICK_EXAM, LearnSession.Mode.EXAM -> {
                if (submitted) {
                    learnSessionFinished.value = null
                } else {
                    submitExam()
                }
            }
            LearnSession.Mode.LIVE_EVENT -> submitLiveAnswer()
            else -> submitAnswer()
        }
    }

    /**
     * Does nothing without a question or a state, and repeated submits of the same state are
     * ignored.
     */
    private fun submitAnswer() {
        val position = currentPageIndex
        val question = getQuestion(position) ?: return
        val current = questionState ?: return
        if (current.submitted) return

        val correct = isSelectionCorrect(question, current)
        current.isSelectionCorrect = correct
        current.submitted = true
        if (learnSession.mode == LearnSession.Mode.QUIZ) {
            // Only quiz answers are saved, and loadQuestionState restores them only in quiz mode.
            stateManager.saveStateForQuestion(current)
        }
        answeredPositions.add(position)

        // counters and learn box of the question, stats of its quiz
        quizzes.find { it.localId == question.localQuizId }?.let {
            statsManager.onQuestionAnswered(it, question, position, correct, learnSession, isLastQuestion)
        }
        sendResult(question, current, correct)

        // EXPLANATION also opens swiping in both directions for these modes.
        snackbarPending = true
        changeState(QuizState.EXPLANATION)

        // Completion is tracked only when every position was answered; onLastQuestionAnswered
        // fires either way.
        if (isLastQuestion) {
            if (allAnswered) trackComplete()
            onLastQuestionAnswered.value = null
        }
    }

    /**
     * Selection keys are positions in questionState.answers, and a missing key counts as not
     * selected. Example: answers [right, wrong, right] need {0: true, 2: true}; for true/false,
     * selection 0 true means 'true' was chosen.
     */
    private fun isSelectionCorrect(question: Question, questionState: QuizQuestionState): Boolean {
        val selection = questionState.answersSelection
        return when {
            question.pollQuestion -> true
            // an open answer is right when it is one of the right answers' texts
            question.type == Question.Type.OPEN -> questionState.answers.any { it.right && it.text.equals(questionState.openAnswer?.trim(), true) }
            question.type == Question.Type.TRUE_FALSE -> (selection[0] == true) == (question.right == true)
            else -> questionState.answers.withIndex().all { (selection[it.index] == true) == it.value.right }
        }
    }

    /**
     * Sends the selected answers and 1 for right or 0 for wrong; send errors are only logged.
     * Without a learn unit nothing is sent or tracked.
     */
    private fun sendResult(question: Question, questionState: QuizQuestionState, correct: Boolean) {
        val unit = learnUnit ?: return
        val unitType = learnSession.configuration.unitType
        // Maps the selected positions back to the ids of the answers in shown order.
        val answerIds = questionState.answers.filterIndexed { index, _ -> questionState.answersSelection[index] == true }.map { it.id }

        compositeDisposable.add(quizClient.sendQuizAnswer(unit.id, unitType, question.quizId ?: 0, question.id ?: 0, answerIds, if (correct) 1 else 0)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.d(it) }))

        val quiz = quizzes.find { it.localId == question.localQuizId }
        tracker.trackQuestionAnswered(unit.id, unitType.name.lowercase(), unit.name, quiz?.id ?: 0, quiz?.name ?: "",
            question.id ?: 0, learnSession.mode, correct)
    }

    private fun trackComplete() {
        // after the counters of the session are updated
        statsManager.executor.execute {
            val played = learnSession.numAnsweredQuestions
            when (learnSession.mode) {
                LearnSession.Mode.QUIZ -> tracker.trackQuizComplete(played, questionCount)
                LearnSession.Mode.FAVORITES -> tracker.trackFavoritesComplete(played, questionCount)
                LearnSession.Mode.LEARN_SESSION, LearnSession.Mode.LEARN_PLAN -> tracker.trackLearnSessionComplete(played, questionCount)
                else -> {
                }
            }
        }
    }

    fun shouldDisplaySnackbar(): Boolean = snackbarPending

    fun markSnackbarDisplayed() {
        snackbarPending = false
    }

    fun enableSubmit() {
        submitEnabled.value = true
    }

    fun disableSubmit() {
        submitEnabled.value = false
    }

    /**
     * A missing state or position reads as not selected.
     */
    fun isAnswerSelected(position: Int): Boolean = questionState?.answersSelection?.get(position) == true

    /**
     * Selecting enables submit, but unselecting never disables it; the entry stays in the map with
     * false.
     */
    fun selectAnswer(position: Int) {
        questionState?.answersSelection?.put(position, true)
        enableSubmit()
    }

    fun unselectAnswer(position: Int) {
        questionState?.answersSelection?.put(position, false)
    }

    fun toggleAnswerSelection(position: Int) {
        if (isAnswerSelected(position)) unselectAnswer(position) else selectAnswer(position)
    }

    fun onCommentSent(sent: Boolean) {
        onCommentSent.value = sent
    }

    fun openQuestionImage(url: String) {
        onImageClicked.value = url
    }

    /** Loads the state of a question: the saved one of a quiz, else a new one with the answers in display order. */
    fun loadQuestionState(question: Question): LiveData<QuizQuestionState> {
        val result = MutableLiveData<QuizQuestionState>()
        // -1 when the question is not part of this session.
        val position = questions.indexOf(question)
        val localQuizId = question.localQuizId ?: 0
        compositeDisposable.add(repo.loadAnswersForQuestion(question.localId)
            .subscribeOn(Schedulers.io())
            .map { answers ->
                question.answers = answers
                // Saved states exist only in quiz mode; a saved state is handed the answers just
                // loaded.
                val saved = if (learnSession.mode == LearnSession.Mode.QUIZ) {
                    stateManager.getStateForQuestion(localQuizId, question.localId).blockingGet()
                } else null
                saved?.apply { restoreAnswers(answers) }
                    ?: QuizQuestionState(QuizQuestionStateRecord(localQuizId, question.localId, position)).apply {
                        // The order set here is the display order: selection keys index into it,
                        // and onLockAnswer copies its ids into the exam data.
                        this.answers = if (question.answersOrdered) answers else answers.shuffled()
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // In an exam the state is kept by position so onExamEvaluated can mark it; a page
                // loaded after the evaluation gets its verdict at once.
                if (examQuestionData.isNotEmpty()) {
                    examQuestionStates[position] = it
                    if (submitted) setExamVerdict(position, it)
                }
                // A restored, already submitted quiz answer counts as answered.
                if (it.submitted) answeredPositions.add(position)
                result.value = it
            }, {
                Timber.e(it)
            }))
        return result
    }

    /** Loads the answers of a question again, e.g. with the right ones after an evaluation. */
    fun reloadAnswers(question: Question): LiveData<List<Answer>> {
        val result = MutableLiveData<List<Answer>>()
        compositeDisposable.add(repo.loadAnswersForQuestion(question.localId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.value = it }, { Timber.e(it) }))
        return result
    }

    /**
     * Adds the same milliseconds to the session, to the learn unit if loaded and, in quiz mode, to
     * the quiz.
     */
    fun updateTimeSpent(millis: Long) {
        learnSession.timeSpent += millis
        learnUnit?.let { it.timeSpent += millis }
        if (learnSession.mode == LearnSession.Mode.QUIZ) {
            quiz?.let { it.timeSpent += millis }
        }
    }

    /** Writes the stats of the learn unit (and of the quiz) after the answers given so far. */
    fun updateStats() {
        val unit = learnUnit ?: return
        val quiz = if (learnSession.mode == LearnSession.Mode.QUIZ) this.quiz else null
        // The update is queued on the stats manager's executor, the same one trackComplete uses.
        statsManager.executor.execute {
            statsManager.updateStats(unit, learnSession, quiz)
        }
    }

    // exam

    fun onLockAnswer() {
        // Copies the current selection, the answer ids in shown order and the open answer into the
        // exam data, so the evaluation can map positions back to ids.
        examQuestionData.getOrNull(currentPageIndex)?.let { data ->
            questionState?.let {
                // A copy, so later changes on the page leave the locked answer as it was.
                data.answersSelection = it.answersSelection.toMutableMap()
                data.answerIds = it.answers.map { answer -> answer.id }.toMutableList()
                data.openAnswer = it.openAnswer
            }
            data.locked = true
            examData.value = examQuestionData
        }
        // The state changes even when there is no exam data at this position.
        changeState(QuizState.LOCKED_ANSWER)
    }

    /**
     * Clears the locked selection and open answer but keeps answerIds, and returns to NORMAL.
     */
    fun onUnlockAnswer() {
        examQuestionData.getOrNull(currentPageIndex)?.let { data ->
            // only locked answers count
            data.answersSelection = mutableMapOf()
            data.openAnswer = null
            data.locked = false
            examData.value = examQuestionData
        }
        changeState(QuizState.NORMAL)
    }

    fun onExamQuestionClicked(position: Int) {
        setCurrentPage(position)
    }

    /**
     * The number of locked questions.
     */
    fun examNumSelected(): Int = examQuestionData.count { it.locked }

    fun examDurationMillis(): Long = examDuration

    fun getExamStats() {
        examData.value = examQuestionData
    }

    /** An exam is evaluated by the quiz service, a quick exam here. */
    private fun submitExam() {
        if (learnSession.mode == LearnSession.Mode.QUICK_EXAM) {
            // The quick exam evaluation makes blocking repository calls, so it runs on an IO
            // thread.
            compositeDisposable.add(Single.fromCallable { evaluateQuickExam() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onExamEvaluated() }, { Timber.e(it) }))
            return
        }
        // The locked data goes to the service with the exam id and the user's uuid; a failure is
        // logged and shown as ExamError.SUBMIT.
        compositeDisposable.add(quizClient.submitExam(examId, examUserUuid, examQuestionData)
            .subscribeOn(Schedulers.io())
            .map { evaluations ->
                // an exam may be submitted without its evaluation being shown
                val withEval = evaluations.any { it.question.right != null }
                // Each evaluation is applied on the IO thread before the result reaches the main
                // thread.
                if (withEval) evaluations.forEach { applyExamEvaluation(it) }
                withEval
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ withEval ->
                if (withEval) onExamEvaluated() else examFinishedWithoutEval.value = Triple(examUserName, examUserUuid, true)
            }, {
                Timber.e(it)
                examError.value = ExamError.SUBMIT
            }, {
                examFinishedWithoutEval.value = Triple(examUserName, examUserUuid, true)
            }))
    }

    // stores the right answers and the explanation of the evaluated question
    private fun applyExamEvaluation(evaluation: ExamEvalDTO) {
        // The evaluation is matched by the server's question id; an id not in this exam is
        // ignored.
        val position = examQuestionData.indexOfFirst { it.id == evaluation.question.id }
        val data = examQuestionData.getOrNull(position) ?: return
        val question = questions[position]
        val rightIds = evaluation.question.answers.map { it.id }
        // The evaluation's answers are the right ones and are marked right in the repository by
        // id.
        rightIds.forEach { repo.updateAnswer(question.localId, it, true) }
        when (data.type) {
            // For true/false, question.right becomes whether the server's verdict equals the
            // user's 'true' choice, and setExamResult then derives the right position from it.
            Question.Type.TRUE_FALSE -> question.right = (evaluation.question.right == true) == data.isTrueAnswered()
            // For an open question the server's verdict becomes selection 0, which setExamResult
            // pairs with right position 0.
            Question.Type.OPEN -> data.answersSelection = mutableMapOf(0 to (evaluation.question.right == true))
            else -> {
            }
        }
        question.explanation = evaluation.question.explanation
        repo.updateQuestionSync(question)
        // The answer ids are reloaded after the updates and serve as the order when the question
        // was never locked.
        setExamResult(data, question, repo.loadAnswersForQuestion(question.localId).blockingGet().map { it.id }, rightIds)
    }

    /**
     * Evaluates locally against the stored right flags; an open answer is right when it equals a
     * right answer's text, ignoring case and the spaces around the input.
     */
    private fun evaluateQuickExam() {
        examQuestionData.forEachIndexed { position, data ->
            val question = questions[position]
            val answers = repo.loadAnswersForQuestion(question.localId).blockingGet()
            if (data.type == Question.Type.OPEN) {
                data.answersSelection = mutableMapOf(0 to answers.any { it.right && it.text.equals(data.openAnswer?.trim(), true) })
            }
            setExamResult(data, question, answers.map { it.id }, answers.filter { it.right }.map { it.id })
        }
    }

    // the positions of the right answers as shown (a question never shown: in the order of [ids]); true/false: 0 is true;
    // an open answer is selection 0, true when it is right
    private fun setExamResult(data: QuestionData, question: Question, ids: List<Long>, rightIds: List<Long>) {
        // Example: answerIds [11, 12, 13] with rightIds [13, 11] give right positions [0, 2].
        data.rightAnswers = when (data.type) {
            Question.Type.TRUE_FALSE -> mutableListOf(if (question.right == true) 0 else 1)
            Question.Type.OPEN -> mutableListOf(0)
            else -> data.answerIds.ifEmpty { ids }.withIndex().filter { it.value in rightIds }.map { it.index }.toMutableList()
        }
        data.submitted = true
    }

    /**
     * Marks the exam submitted, gives every state handed out so far its verdict, republishes the
     * exam data and switches to EXPLANATION.
     */
    private fun onExamEvaluated() {
        submitted = true
        // States of pages loaded later get their verdict in loadQuestionState.
        examQuestionStates.forEach { (position, state) -> setExamVerdict(position, state) }
        examData.value = examQuestionData
        changeState(QuizState.EXPLANATION)
    }

    private fun setExamVerdict(position: Int, state: QuizQuestionState) {
        state.isSelectionCorrect = examQuestionData[position].isSelectionCorrect
        state.isRight = questions[position].right
        state.submitted = true
    }

    // live quiz

    private fun loadLiveQuiz() {
        // Expired restrictions are cleared before any restriction is checked in connectLiveQuiz.
        repo.clearExpiredLiveQuizRestrictions()
        learnSession.numPollQuestions = questions.count { it.pollQuestion }
        compositeDisposable.add(repo.loadLiveEventById(learnSession.configuration.unitId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveQuiz = it
                liveQuizUserName = it.userName
                connectLiveQuiz()
            }, {
                Timber.e(it)
            }))
    }

    /** Registers with the live quiz over the socket of the quiz service, unless the user was removed from it lately. */
    fun connectLiveQuiz() {
        val liveQuiz = this.liveQuiz ?: return
        compositeDisposable.add(Single.fromCallable { repo.checkLiveQuizRestriction(liveQuiz.pinCode) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ restricted ->
                if (restricted) {
                    observableLiveQuizState.value = LiveQuizState.USER_REMOVED
                } else {
                    // A previous socket is cancelled first; its late callbacks no longer match
                    // webSocket and are dropped.
                    webSocket?.cancel()
                    // Replacing the first 'http' turns http into ws and https into wss;
                    // 'live-events' is appended to the base URL as it is.
                    val url = quizClient.baseUrl.replaceFirst("http", "ws") + "live-events"
                    webSocket = App.httpClient().newWebSocket(Request.Builder().url(url).build(), liveQuizListener)
                }
            }, {
                Timber.e(it)
            }))
    }

    /**
     * Each callback hops to the main thread and acts only if its socket is still the current one.
     */
    private val liveQuizListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The registration is sent as soon as the socket opens.
            liveQuiz?.let { webSocket.send(LiveEventRegisterDTO.create(it.id, it.userUuid, it.userName).toJson()) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // The message is parsed on the socket's thread; only the status handling runs on the
            // main thread.
            val status = LiveQuiz.Status.from(JsonHelper.parse(text, LiveQuizStatusDTO::class.java))
            runOnMain { if (this@QuizViewModel.webSocket == webSocket) onLiveQuizStatus(status) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with the same code before reporting RECONNECT.
            webSocket.close(code, null)
            runOnMain { if (this@QuizViewModel.webSocket == webSocket) observableLiveQuizState.value = LiveQuizState.RECONNECT }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.d(t)
            runOnMain { if (this@QuizViewModel.webSocket == webSocket) observableLiveQuizState.value = LiveQuizState.ERROR }
        }
    }

    // follows the host's status of the live quiz
    private fun onLiveQuizStatus(status: LiveQuiz.Status) {
        when (status.state) {
            LiveQuiz.State.WAITING_START -> observableLiveQuizState.value = LiveQuizState.WAITING_QUIZ_START
            LiveQuiz.State.QUESTION -> startLiveQuestion(status)
            LiveQuiz.State.QUESTION_RESULT, LiveQuiz.State.QUESTION_END_RESULT -> {
                closeLiveQuestion()
                // A snackbar is due only when the answer to this question was submitted.
                snackbarPending = questionState?.submitted == true
                changeState(QuizState.EXPLANATION)
                observableLiveQuizState.value = LiveQuizState.QUESTION_RESULT
            }
            LiveQuiz.State.QUESTION_END -> {
                closeLiveQuestion()
                observableLiveQuizState.value = LiveQuizState.WAITING_QUESTION_START
            }
            LiveQuiz.State.USER_REMOVED -> {
                closeLiveQuiz()
                liveQuiz?.let { repo.addLiveQuizRestriction(it.pinCode) }
                observableLiveQuizState.value = LiveQuizState.USER_REMOVED
            }
            LiveQuiz.State.CANCELED, LiveQuiz.State.END -> {
                closeLiveQuestion()
                closeLiveQuiz()
                observableLiveQuizState.value = if (status.state == LiveQuiz.State.END) LiveQuizState.END else LiveQuizState.END_PREMATURELY
                // the summary page
                setCurrentPage(questionCount)
            }
        }
    }

    private fun startLiveQuestion(status: LiveQuiz.Status) {
        val position = questions.indexOfFirst { it.id == status.activeQuestionId }
        // A question id that is not in this session is ignored.
        if (position < 0) return
        setCurrentPage(position)
        // the answer time left: activeQuestionStart is the start relative to the server's time (<= 0)
        val timeLeft = status.answerTimeLimit * 1000 + status.activeQuestionStart
        // Example: a 30 s limit with activeQuestionStart -5000 leaves 25000 ms, shows 25 s, and
        // dates the start 5 s before now.
        liveQuestionStart = System.currentTimeMillis() + status.activeQuestionStart
        observableLiveQuizState.value = LiveQuizState.QUESTION
        questionTimerStarted.value = timeLeft / 1000
        liveQuestionTimer?.dispose()
        // Only one timer runs at a time; when it fires, an open, unanswered question is closed as
        // skipped and QUESTION_TIME is shown.
        liveQuestionTimer = Observable.timer(timeLeft, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (closeLiveQuestion()) observableLiveQuizState.value = LiveQuizState.QUESTION_TIME }
            .also { compositeDisposable.add(it) }
    }

    // the answer time of the current question is over; true when it was open, an unanswered question counts as skipped
    private fun closeLiveQuestion(): Boolean {
        liveQuestionTimer?.dispose()
        val question = getQuestion(currentPageIndex) ?: return false
        // Acts only while a question is open and its position is not yet answered; the add also
        // marks the position, so a later submit is refused.
        if (observableLiveQuizState.value != LiveQuizState.QUESTION || !answeredPositions.add(currentPageIndex)) return false
        if (!question.pollQuestion) {
            // Poll questions don't count towards the session's answered or unsubmitted numbers.
            learnSession.numAnsweredQuestions++
            learnSession.numUnsubmitted++
        }
        return true
    }

    /**
     * Refused after a submit, outside an open question, or when the position was already answered,
     * for example closed by the timer.
     */
    private fun submitLiveAnswer() {
        val position = currentPageIndex
        val question = getQuestion(position) ?: return
        val current = questionState ?: return
        val liveQuiz = this.liveQuiz ?: return
        if (current.submitted || observableLiveQuizState.value != LiveQuizState.QUESTION || !answeredPositions.add(position)) return

        liveQuestionTimer?.dispose()
        questionTimerCanceled.value = null
        val correct = isSelectionCorrect(question, current)
        // the countdown before the question takes no answer time
        val time = (System.currentTimeMillis() - liveQuestionStart - countDownDuration).coerceAtLeast(0).toInt()
        // Example: an answer 12000 ms after the start with a 3000 ms countdown takes 9000 ms; a
        // negative time becomes 0.
        current.isSelectionCorrect = correct
        current.submitted = true
        // Poll answers are sent but leave the session's counters and answer times untouched.
        if (!question.pollQuestion) {
            learnSession.numAnsweredQuestions++
            if (!correct) learnSession.numWrongAnsweredQuestions++
            learnSession.answerTimes.add(time)
        }

        val answerIds = current.answers.filterIndexed { index, _ -> current.answersSelection[index] == true }.map { it.id }
        compositeDisposable.add(quizClient.sendLiveEventQuestionResult(liveQuiz.id, liveQuiz.userUuid, question.id ?: 0,
            if (correct) 1 else 0, time, answerIds, current.openAnswer)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.d(it) }))

        // The next state comes from the host's result status.
        observableLiveQuizState.value = LiveQuizState.WAITING_QUESTION_RESULT
    }

    /**
     * Closes with the normal code 1000 and forgets the socket, so its later callbacks are ignored.
     */
    private fun closeLiveQuiz() {
        webSocket?.close(1000, null)
        webSocket = null
    }

    fun setCountDownDuration(duration: Long) {
        countDownDuration = duration
    }

    /**
     * Closes the socket and clears all subscriptions, including the live question timer.
     */
    override fun onCleared() {
        super.onCleared()
        closeLiveQuiz()
        compositeDisposable.clear()
    }
}
