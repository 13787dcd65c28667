/*
 * Runs one learn session as a pager of question pages, and picks its bottom navigation panel, menu
 * and timer behaviour from the session's mode. The session and an optional branding colour arrive
 * as intent extras. The page index, the quiz state and the exam timing are written to the
 * saved-state bundle and read back before any observer is attached. After that, most screen
 * updates come from QuizViewModel observers: the page index drives the pager, the question counter
 * and the navigation buttons; the quiz state drives answer feedback; the live-quiz state drives
 * overlays, countdowns and snackbars. Exam confirmations come back through the ExamDialog listener
 * callbacks.
 */
package de.elvetra.quiz

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.snackbar.Snackbar
import de.elvetra.R
import de.elvetra.databinding.ActivityQuizBinding
import de.elvetra.databinding.BottomNavExamBinding
import de.elvetra.databinding.BottomNavNormalBinding
import de.elvetra.dialogs.CommentQuizQuestionDialog
import de.elvetra.dialogs.ExamDialog
import de.elvetra.dialogs.PhotoImageDialog
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnSession.Mode
import de.elvetra.quiz.exam.ExamFinishedActivity
import de.elvetra.tracking.Tracker
import de.elvetra.ui.BaseActivity
import de.elvetra.ui.home.HomeActivity
import de.elvetra.ui.stats.StatsActivity
import de.elvetra.ui.stats.StatsMode
import de.elvetra.util.hexColor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Duration
import timber.log.Timber

/**
 * Implements ExamDialog.Listener so that the submit, leave and times-up dialogs it shows report
 * the user's choice back through onOkClicked and onCancelClicked.
 */
class QuizActivity : BaseActivity(), ExamDialog.Listener {

    /**
     * Created in onCreate with the session mode and branding colour. Its count minus one is the
     * last page, which the summary button and the times-up path jump to.
     */
    private lateinit var adapter: QuestionPagerAdapter
    /**
     * Played on the feedback image whenever an answer is shown as correct or wrong in the
     * explanation state.
     */
    private lateinit var feedbackAnimation: Animation

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityQuizBinding by lazy { ActivityQuizBinding.inflate(layoutInflater) }
    /**
     * Holds either a BottomNavExamBinding or a BottomNavNormalBinding and is set by
     * inflateBottomPanel. Every access casts it to the type that matches the session mode, so the
     * mode checks in inflateBottomPanel and in the enable methods must map the modes the same way.
     */
    private lateinit var panelBinding: ViewBinding

    /**
     * Built with learnSession as its parameter, so it must not be touched until onCreate has read
     * the session from the extras.
     */
    private val viewModel: QuizViewModel by viewModel { parametersOf(learnSession) }
    private val tracker: Tracker by inject()

    /**
     * Mirrors the view model's state. The state observer moves the old value into statePrevious
     * before storing the new one, and both are saved for recreation. The exam clock stops ticking
     * while this is EXPLANATION.
     */
    private var state = QuizState.NORMAL // current state
    private var statePrevious = QuizState.NORMAL // previous state
    /**
     * The last live-quiz state the live observer handled. Each new value is compared against it so
     * that one-off effects run only when the state differs.
     */
    private var liveQuizState: LiveQuizState? = null
    /**
     * Start, in milliseconds, of the current measured stretch. onPause reports the time since then
     * as time spent, so it is reset on every resume and again when the intro animation ends.
     */
    private var lastResumeTime: Long = 0
    private var favoriteMenuItem: MenuItem? = null
    /**
     * Null until the first favourite value arrives; while it is null, each page-index update asks
     * the view model for the favourite status. Decides which heart icon the menu shows.
     */
    private var isFavorite: Boolean? = null
    /**
     * Mirrors the pager position. It is saved for recreation and used to look up the current
     * question for comments and live-quiz handling.
     */
    private var currentPageIndex: Int = 0
    /**
     * Kept so the dialog can be dismissed when live-quiz time runs out or the exam time is up.
     */
    private var photoImageDialog: PhotoImageDialog? = null

    // exam
    private var examStartTime: Long = 0
    /**
     * Moment the first explanation was shown. Once it is non-zero, countExamTime draws the clock
     * frozen at this moment instead of at the current time.
     */
    private var examFinishTime: Long = 0 // when displaying explanation
    /**
     * Set once the exam time has run out, so the times-up dialog appears only once and the clock
     * stops ticking.
     */
    private var examTimesUp = false
    /**
     * Replaced on every countExamTime call that starts ticking. onStop clears its pending
     * callbacks so the clock does not run while the screen is stopped.
     */
    private var timeHandler: Handler? = null
    /**
     * Number of exam entries flagged as locked in the latest exam data; used for the percentage
     * shown in the question counter.
     */
    private var examLockedQuestions: Int = 0

    private var sendingEmail = false
    /**
     * Subscription to the title stream, disposed in onDestroy.
     */
    private var titleDisposable: Disposable? = null

    private lateinit var learnSession: LearnSession
    /**
     * Parsed colour integer, or null when no colour was passed. It is turned back into text with
     * hexColor for the adapter and the stats screen.
     */
    private var brandingColor: Int? = null

    /**
     * Setup order matters. The session must be read before the view model, adapter or panel are
     * used. Saved state is restored before observers are attached. The bottom panel is inflated
     * before any observer can enable or disable its buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        feedbackAnimation = AnimationUtils.loadAnimation(this, R.anim.question_feedback)
        setContentView(binding.root)

        // extract intent data
        intent.extras?.let {
            // Both values come from the extras; when the intent carries no extras the activity is
            // finished.
            learnSession = it[EXTRAS_LEARN_SESSION] as LearnSession
            // The colour extra is a string such as "#3F51B5" parsed by Color.parseColor. A missing
            // extra leaves brandingColor null, so the default primary colour is used.
            brandingColor = it[EXTRAS_BRANDING_COLOR]?.let { Color.parseColor(it as String) }
        } ?: run {
            finish()
        }

        // Present only after recreation. It restores the page and the quiz state into the view
        // model before any observer is registered.
        savedInstanceState?.let {
            currentPageIndex = it.getInt(STATE_CURRENT_PAGE_INDEX)
            viewModel.setCurrentPage(currentPageIndex)

            state = it.getSerializable(STATE_QUIZ_STATE) as QuizState
            statePrevious = it.getSerializable(STATE_QUIZ_STATE_PREVIOUS) as QuizState
            // Replays the previous state and then the current one, so the view model ends in the
            // saved current state.
            viewModel.changeState(statePrevious)
            viewModel.changeState(state)

            // These bundle values are cast without null checks, so onSaveInstanceState must always
            // write all three keys.
            examStartTime = it[STATE_EXAM_START_TIME] as Long
            examFinishTime = it[STATE_EXAM_FINISH_TIME] as Long
            examTimesUp = it[STATE_EXAM_TIMES_UP] as Boolean
        }

        // Shows the back arrow; its click arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // init adapter
        adapter = QuestionPagerAdapter(
            supportFragmentManager,
            learnSession.mode,
            brandingColor?.hexColor()
        )
        binding.pager.adapter = adapter
        // Reports every page change, whether it comes from a swipe or from setCurrentItem, to the
        // view model.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Closes any open keyboard so it does not stay over the next page.
                hideKeyboard()

                viewModel.setCurrentPage(position)
                // Passes false here to refresh the favourite status for the newly shown page; only
                // the favourite menu action passes true.
                viewModel.onFavorite(false /* we don't know yet */)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        // Must run before the observers below, because they call setNextQuestionEnabled and
        // setPreviousQuestionEnabled, which read panelBinding.
        inflateBottomPanel()

        // observe allowed swipe direction
        viewModel.allowedSwipeDirection.observe(this) { direction ->
            direction?.let {
                binding.pager.direction = direction
                val newIndex = binding.pager.currentItem

                // Next is enabled when the current page is not the last one and the direction is
                // ALL or RIGHT, or when the session is on its last question with everything
                // answered. Example with 10 pages and direction RIGHT: on index 8 it is enabled
                // because 8 differs from 9; on index 9 it is enabled only if the last question is
                // current and all are answered.
                setNextQuestionEnabled((newIndex != adapter.count - 1 && (direction == QuizViewPager.SwipeDirection.ALL || direction == QuizViewPager.SwipeDirection.RIGHT)) || (viewModel.isLastQuestion && viewModel.allAnswered))
            }
        }

        // set title
        titleDisposable = viewModel.title
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each title event is a pair of session mode and a value. Only the favourites,
                // quiz and quick-exam titles use that value; the other modes take their titles
                // from string resources.
                val title = when (it.first) {
                    LearnSession.Mode.LEARN_PLAN -> getString(R.string.learn_plan_title)
                    LearnSession.Mode.LEARN_SESSION -> getString(R.string.quiz_title_learn_session)
                    LearnSession.Mode.FAVORITES -> getString(R.string.quiz_title_favorites, it.second)
                    LearnSession.Mode.QUIZ -> it.second as String
                    LearnSession.Mode.QUICK_EXAM -> it.second as String
                    LearnSession.Mode.LIVE_EVENT -> getString(R.string.live_title)
                    LearnSession.Mode.EXAM -> getString(R.string.exam_title)
                }

                binding.toolbar.title = title
                // The resolved title is also written into the view model's session.
                viewModel.learnSession.title = title
            }

        // Shifts the current state into statePrevious and then stores the new one. A null value
        // skips that update and falls through to the empty else branch below.
        viewModel.state.observe(this) { state ->
            state?.let {
                statePrevious = this@QuizActivity.state
                this@QuizActivity.state = it
            }

            with(binding) {
                when (state) {
                    // In exam modes the next button is enabled in the normal state. In the other
                    // modes it stays disabled here and is enabled later by the swipe-direction or
                    // last-answered observers.
                    QuizState.NORMAL -> {
                        when (learnSession.mode) {
                            Mode.QUICK_EXAM -> setNextQuestionEnabled(true)
                            Mode.EXAM -> setNextQuestionEnabled(true)
                            else -> setNextQuestionEnabled(false)
                        }
                    }

                    QuizState.EXPLANATION -> {
                        // Records the first time an explanation appears. From then on the exam
                        // clock shows this moment, and the ticking runnable stops because the
                        // state is EXPLANATION.
                        if (examFinishTime == 0L) examFinishTime = System.currentTimeMillis()

                        // animate snackbar
                        val isCorrect = viewModel.questionState?.isSelectionCorrect
                        // The feedback icon animates only when the view model allows it and the
                        // selection result is known. markSnackbarDisplayed then keeps the same
                        // answer from animating twice.
                        if (viewModel.shouldDisplaySnackbar() && isCorrect != null) {
                            feedbackImage.setImageResource(if (isCorrect) R.drawable.icon_check_green_300dp else R.drawable.icon_cross_red_300dp)
                            // The animation starts 100 ms after the new image resource has been
                            // set.
                            feedbackImage.postDelayed(
                                {
                                    feedbackImage.startAnimation(feedbackAnimation)
                                },
                                100
                            )

                            // do not display snackbar twice
                            viewModel.markSnackbarDisplayed()
                        }

                        when (learnSession.mode) {
                            Mode.LEARN_PLAN -> {
                            }
                            Mode.LEARN_SESSION -> {
                            }
                            Mode.QUIZ -> {
                            }
                            Mode.QUICK_EXAM -> {
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // observe active page
        viewModel.observableCurrentPageIndex.observe(this) {
            it?.let {
                val newPosition = it
                // Page count before this update; zero means the pager is receiving its first
                // pages.
                val oldCount = adapter.pageCount

                // The adapter's page count follows the view model's question count on every index
                // update.
                adapter.pageCount = viewModel.questionCount

                // On the first fill, the jump to the initial or restored page is posted so it runs
                // after the pager has taken the new count, and the jump is not animated.
                if (oldCount == 0) {
                    binding.root.post { binding.pager.setCurrentItem(newPosition, false) }
                }

                currentPageIndex = it
                // Previous is disabled only on the first question.
                if (viewModel.isFirstQuestion) {
                    setPreviousQuestionEnabled(false)
                } else {
                    setPreviousQuestionEnabled(true)
                }

                if (isFavorite == null) {
                    viewModel.onFavorite(false)
                }
                // Rebuilds the menu so the comment and favourite items match the new page; for
                // example, the comment item is hidden on the extra page.
                invalidateOptionsMenu()

                // The extra page follows the questions. It gets its own counter text and disables
                // next.
                if (!viewModel.isExtraPage) {
                    with(binding) {
                        // The counter is 1-based: index 0 of 12 questions shows 1 of 12, and with
                        // no questions both values are 0.
                        currentQuestion = if (viewModel.questionCount > 0) it + 1 else 0
                        numberOfQuestions = viewModel.questionCount

                        // scroll to position of view pager
                        if (pager.currentItem != it && oldCount != 0) {
                            // Later updates scroll with animation; the first fill was already
                            // handled by the posted jump above.
                            pager.setCurrentItem(it, true)
                        }
                    }

                    when (learnSession.mode) {
                        Mode.QUICK_EXAM, Mode.EXAM -> {
                            setNextQuestionEnabled(true)
                            // The counter includes the locked percentage: 3 locked out of 12 gives
                            // 3 / 12 * 100 = 25, truncated by toInt. The summary button is reset
                            // to its plain label with no icon.
                            binding.questionNumber.text = getString(
                                R.string.quiz_question_number_exam,
                                (examLockedQuestions.toFloat() / binding.numberOfQuestions.toFloat() * 100).toInt(),
                                binding.currentQuestion,
                                binding.numberOfQuestions
                            )
                            (panelBinding as BottomNavExamBinding).toSummary.text =
                                getString(R.string.exam_summary)
                            (panelBinding as BottomNavExamBinding).toSummary.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        }
                        else -> {
                            binding.questionNumber.text = getString(
                                R.string.quiz_question_number,
                                binding.currentQuestion,
                                binding.numberOfQuestions
                            )
                        }
                    }
                } else {
                    // On the extra page the counter shows the full count, for example 12 of 12,
                    // and next is disabled.
                    with(binding) {
                        currentQuestion = viewModel.questionCount
                        numberOfQuestions = viewModel.questionCount
                        setNextQuestionEnabled(false)

                        when (learnSession.mode) {
                            Mode.LIVE_EVENT -> {
                                // Live events show the session title instead of a counter.
                                questionNumber.text = learnSession.title
                            }
                            else -> {
                                // Outside live events the text is the completion percentage. The
                                // summary button reads as finish once the exam is submitted, and
                                // as submit with a check icon before that.
                                questionNumber.text = getString(
                                    R.string.quiz_question_completed,
                                    (examLockedQuestions.toFloat() / binding.numberOfQuestions.toFloat() * 100).toInt()
                                )
                                if (viewModel.submitted) {
                                    (panelBinding as BottomNavExamBinding).toSummary.text =
                                        getString(R.string.quiz_submit_exam_finish)
                                    (panelBinding as BottomNavExamBinding).toSummary.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        0,
                                        0
                                    )
                                } else {
                                    (panelBinding as BottomNavExamBinding).toSummary.text =
                                        getString(R.string.exam_submit)
                                    (panelBinding as BottomNavExamBinding).toSummary.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_check_24dp,
                                        0,
                                        0,
                                        0
                                    )
                                }
                            }
                        }

                        when (learnSession.mode) {
                            Mode.LIVE_EVENT -> {
                                // Live events hide the progress view.
                                progress.root.visibility = View.GONE
                                if (pager.currentItem != it && oldCount != 0) {
                                    pager.setCurrentItem(it, true)
                                }
                            }
                            else -> {
                                if (viewModel.submitted) {
                                    // After submission the exam stats are requested from the view
                                    // model.
                                    viewModel.getExamStats()
                                    binding.root.post { }
                                }
                                if (pager.currentItem != it && oldCount != 0) {
                                    pager.setCurrentItem(it, true)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each value is a pair of favourite flag and a flag that decides whether a toast is shown.
        // Null is posted after handling so the stored value is cleared, and null values are
        // skipped.
        viewModel.observableCurrentQuestionFavorite.observe(this) {
            it?.let {
                if (it.second) {
                    if (it.first) {
                        Toast.makeText(this, R.string.quiz_question_favorite_added, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, R.string.quiz_question_favorite_removed, Toast.LENGTH_SHORT).show()
                    }
                }

                // setFavorite rebuilds the menu only when the value actually changes.
                setFavorite(it.first)

                viewModel.observableCurrentQuestionFavorite.postValue(null)
            }
        }

        // The boolean result of sending a comment, shown as a success or failure snackbar.
        viewModel.onCommentSent.observe(this) {
            Snackbar.make(
                binding.root,
                if (it) R.string.comment_send_success else R.string.comment_send_failure,
                Snackbar.LENGTH_SHORT
            ).show()
        }

        viewModel.onLastQuestionAnswered.observe(this) {
            // Next is enabled one second after the last question is answered.
            binding.root.postDelayed({
                setNextQuestionEnabled(true)
            }, 1000)
        }

        // The reference is kept so live-quiz or exam timeouts can dismiss the dialog.
        viewModel.onImageClicked.observe(this) {
            photoImageDialog = PhotoImageDialog()
            photoImageDialog!!.show(this, it)
        }

        viewModel.learnSessionFinished.observe(this) {
            // A finished exam goes on to ExamFinishedActivity marked as submitted; other modes
            // just close.
            if (learnSession.mode == Mode.EXAM) {
                finish()
                startActivity(
                    ExamFinishedActivity.newIntent(
                        this,
                        viewModel.examUserName,
                        viewModel.examUserUuid,
                        true
                    )
                )
            } else {
                finish()
            }
        }

        // Recomputes the locked count and the counter text whenever exam data arrives. Here the
        // percentage is based on learnSession.numQuestions: 5 locked of 20 gives 25.
        viewModel.examData.observe(this) { exam ->
            examLockedQuestions = exam.count { it.locked }
            // is extra page?
            if (viewModel.isExtraPage) {
                binding.questionNumber.text = getString(
                    R.string.quiz_question_completed,
                    (examLockedQuestions.toFloat() / learnSession.numQuestions.toFloat() * 100).toInt()
                )
            } else {
                binding.questionNumber.text = getString(
                    R.string.quiz_question_number_exam,
                    (examLockedQuestions.toFloat() / learnSession.numQuestions.toFloat() * 100).toInt(), viewModel.currentPageIndex + 1, learnSession.numQuestions
                )
            }

            // Once the exam is submitted, the summary button reads as finish with no icon.
            if (viewModel.submitted) {
                (panelBinding as BottomNavExamBinding).toSummary.text =
                    getString(R.string.quiz_submit_exam_finish)
                (panelBinding as BottomNavExamBinding).toSummary.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        }

        // The triple is passed unchanged to ExamFinishedActivity.newIntent.
        viewModel.examFinishedWithoutEval.observe(this) {
            finish()
            startActivity(
                ExamFinishedActivity.newIntent(
                    this,
                    it.first,
                    it.second,
                    it.third
                )
            )
        }

        // Each error carries a string resource id, shown as a short snackbar.
        viewModel.examError.observe(this) {
            Snackbar.make(binding.root, it.messageId, Snackbar.LENGTH_SHORT).show()
        }

        viewModel.observableLiveQuizState.observe(this) {
            // do something only when state changes
            val stateChanged = liveQuizState != null && liveQuizState == it

            // stateChanged is true only when a previous state exists and equals the new value. So
            // the !stateChanged branches run for the first value and whenever the state differs
            // from the last one handled.
            when (it) {
                // USER_REMOVED sends the user home on every emission, with no stateChanged check.
                LiveQuizState.USER_REMOVED -> {
                    // redirect user to home screen
                    startActivity(HomeActivity.newIntent(this, true))
                }
                // RECONNECT hides the overlay and offers reconnecting through a short snackbar
                // action.
                LiveQuizState.RECONNECT -> {
                    if (!stateChanged) {
                        hideLiveQuizOverlay()
                        Snackbar.make(
                            binding.root,
                            getString(R.string.live_reconnect),
                            Snackbar.LENGTH_SHORT
                        ).setAction(R.string.live_reconnect_action) {
                            viewModel.connectLiveQuiz()
                        }.show()
                    }
                }
                // ERROR shows the error overlay on every emission, but the indefinite reconnect
                // snackbar only when the state differs from the last one.
                LiveQuizState.ERROR -> {
                    showLiveQuizOverlay(it)

                    if (!stateChanged) {
                        Snackbar.make(
                            binding.root,
                            getString(R.string.live_reconnect),
                            Snackbar.LENGTH_INDEFINITE
                        ).setAction(R.string.live_reconnect_action) {
                            viewModel.connectLiveQuiz()
                        }.show()
                    }
                }
                LiveQuizState.QUESTION -> {
                    if (!stateChanged) {
                        hideLiveQuizOverlay()

                        // only show countdown for real questions, not for poll questions
                        val question = viewModel.getQuestion(currentPageIndex)!!
                        // Poll questions get a two-second poll overlay instead of the countdown.
                        // The question at currentPageIndex must exist, since it is read with !!.
                        if (question.pollQuestion) {
                            binding.pollOverlay.visibility = View.VISIBLE
                            binding.pollOverlay.postDelayed({ binding.pollOverlay.visibility = View.GONE }, 2000)
                        } else {
                            showCountdown()
                        }
                    }
                }
                LiveQuizState.QUESTION_RESULT -> {
                    if (!stateChanged) {
                        hideLiveQuizOverlay()
                    }
                }
                LiveQuizState.END -> {
                    if (!stateChanged) {
                        hideLiveQuizOverlay()
                    }
                }
                // Hides the overlay and tells the user the quiz was cancelled.
                LiveQuizState.END_PREMATURELY -> {
                    if (!stateChanged) {
                        hideLiveQuizOverlay()
                        Snackbar.make(binding.root, getString(R.string.live_canceled), Snackbar.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    // show overlay if not already visible
                    if (!stateChanged && (it == LiveQuizState.WAITING_QUIZ_START || it == LiveQuizState.WAITING_QUESTION_START || it == LiveQuizState.WAITING_QUESTION_RESULT)) {
                        // The waiting states show the overlay with a looping spinner.
                        // QUESTION_TIME instead dismisses any open photo dialog and announces that
                        // time is up.
                        showLiveQuizOverlay(it)
                    } else if (!stateChanged && (it == LiveQuizState.QUESTION_TIME)) {
                        // time is up, remove dialog displaying images
                        if (photoImageDialog != null) {
                            photoImageDialog!!.dismiss()
                            photoImageDialog = null
                        }

                        Snackbar.make(binding.root, R.string.live_time_is_up, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            // Stored after handling so the next value is compared against this one.
            liveQuizState = it
        }

        // The timer view starts with the value the view model emits, and stops when the view model
        // signals a cancel.
        viewModel.questionTimerStarted.observe(this) {
            Timber.d("QC question timer start")
            binding.questionTimer.start(it)
        }

        viewModel.questionTimerCanceled.observe(this) {
            binding.questionTimer.cancel()
        }

        // Live events keep the screen awake and hide both navigation buttons. The overlay gets an
        // empty click listener so touches do not reach the pager beneath it.
        if (learnSession.mode == Mode.LIVE_EVENT) {
            // keep screen on
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // disable next and previous, default is enabled
            setPreviousQuestionEnabled(false)
            setNextQuestionEnabled(false)

            // lock
            binding.liveQuizOverlay.setOnClickListener { }

            // get lottie duration
            binding.lottie.addLottieOnCompositionLoadedListener {
                // Once the Lottie composition has loaded, its duration is passed to the view model
                // as the countdown length.
                viewModel.setCountDownDuration(binding.lottie.duration)
            }
        }

        // play animation only if not rotated
        if (savedInstanceState == null) {
            // On a fresh start, live events hide the intro animation, whose view is reused later
            // as the question countdown. Other modes hide the live overlay and play the intro.
            if (learnSession.mode == Mode.LIVE_EVENT) {
                binding.lottie.visibility = View.GONE
            } else {
                binding.liveQuizOverlay.visibility = View.GONE
                binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // Timing starts when the intro ends: time spent is measured from this
                        // moment, and exam modes record their start time and start the clock.
                        lastResumeTime = System.currentTimeMillis()
                        binding.lottie.visibility = View.GONE

                        if (learnSession.mode == Mode.QUICK_EXAM || learnSession.mode == Mode.EXAM) {
                            examStartTime = System.currentTimeMillis()
                            countExamTime()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                binding.lottie.playAnimation()
            }
        } else {
            // After recreation the intro is not replayed; onResume restarts the exam clock from
            // the restored start time.
            binding.liveQuizOverlay.visibility = View.GONE
            binding.lottie.visibility = View.GONE
        }
    
        // Falls back to the app's primary colour when no branding colour was passed.
        setBrandingColor(brandingColor ?: ContextCompat.getColor(this, R.color.primary))
    }
    
    /**
     * Colours the status bar, bottom panel, live overlay button, progress bar and poll overlay, so
     * panelBinding must already be inflated.
     */
    private fun setBrandingColor(@ColorInt color: Int) = with(binding) {
        window.statusBarColor = color
        panelBinding.root.setBackgroundColor(color)
        liveQuizOverlayPanel.setBackgroundColor(color)
        progress.pbProgress.progressTintList = ColorStateList.valueOf(color)
        progress.pbProgress.secondaryProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(this@QuizActivity, R.color.progress_empty))
        pollOverlay.setBackgroundColor(color)
    }

    /**
     * A ViewStub loses its parent once inflated, so the parent check keeps the panel from being
     * inflated twice; panelBinding is set only inside that check.
     */
    private fun inflateBottomPanel() {
        when (learnSession.mode) {
            Mode.QUICK_EXAM, Mode.EXAM -> {
                val stub = findViewById<ViewStub>(R.id.bottom_panel_exam)
                if (stub.parent != null) {
                    panelBinding = DataBindingUtil.bind<BottomNavExamBinding>(stub.inflate())!!
                    (panelBinding as BottomNavExamBinding).nextQuestion.setOnClickListener {
                        viewModel.onNext()
                    }
                    (panelBinding as BottomNavExamBinding).previousQuestion.setOnClickListener {
                        viewModel.onPrevious()
                    }
                    (panelBinding as BottomNavExamBinding).toSummary.setOnClickListener {
                        // From any question, the summary button jumps to the extra page. On the
                        // extra page, an unsubmitted EXAM asks for confirmation first; otherwise
                        // the button submits directly.
                        if (viewModel.isExtraPage) {
                            if (learnSession.mode == Mode.EXAM && !viewModel.submitted) {
                                // The dialog gets the number of selected answers and the question
                                // count; its OK comes back as onOkClicked with SUBMIT.
                                ExamDialog.show(
                                    supportFragmentManager,
                                    ExamDialog.Mode.SUBMIT,
                                    viewModel.examNumSelected(),
                                    viewModel.questionCount
                                )
                            } else {
                                viewModel.onSubmit()
                            }
                        } else {
                            viewModel.setCurrentPage(adapter.count - 1)
                        }
                    }
                }
            }
            else -> {
                val stub = findViewById<ViewStub>(R.id.bottom_panel_normal)
                if (stub.parent != null) {
                    panelBinding = DataBindingUtil.bind<BottomNavNormalBinding>(stub.inflate())!!
                    (panelBinding as BottomNavNormalBinding).nextQuestion.setOnClickListener {
                        // On the last question, the normal panel's next button opens the stats
                        // screen instead of moving on.
                        if (viewModel.isLastQuestion) {
                            showStats()
                        } else {
                            viewModel.onNext()
                        }
                    }
                    (panelBinding as BottomNavNormalBinding).previousQuestion.setOnClickListener {
                        viewModel.onPrevious()
                    }
                }
            }
        }
    }

    /**
     * Picks the panel binding by mode. In live events the button stays hidden whatever enabled
     * state is passed.
     */
    private fun setNextQuestionEnabled(enabled: Boolean) {
        when (learnSession.mode) {
            Mode.QUICK_EXAM, Mode.EXAM -> {
                (panelBinding as BottomNavExamBinding).nextQuestion.visibility = View.VISIBLE
                (panelBinding as BottomNavExamBinding).nextQuestion.isEnabled = enabled
            }
            Mode.LIVE_EVENT -> {
                (panelBinding as BottomNavNormalBinding).nextQuestion.visibility = View.GONE
                (panelBinding as BottomNavNormalBinding).nextQuestion.isEnabled = enabled
            }
            else -> {
                (panelBinding as BottomNavNormalBinding).nextQuestion.visibility = View.VISIBLE
                (panelBinding as BottomNavNormalBinding).nextQuestion.isEnabled = enabled
            }
        }
    }

    /**
     * Uses the same mode-to-binding mapping as setNextQuestionEnabled and inflateBottomPanel.
     */
    private fun setPreviousQuestionEnabled(enabled: Boolean) {
        when (learnSession.mode) {
            Mode.QUICK_EXAM, Mode.EXAM -> {
                (panelBinding as BottomNavExamBinding).previousQuestion.visibility = View.VISIBLE
                (panelBinding as BottomNavExamBinding).previousQuestion.isEnabled = enabled
            }
            Mode.LIVE_EVENT -> {
                (panelBinding as BottomNavNormalBinding).previousQuestion.visibility = View.GONE
                (panelBinding as BottomNavNormalBinding).previousQuestion.isEnabled = enabled
            }
            else -> {
                (panelBinding as BottomNavNormalBinding).previousQuestion.visibility = View.VISIBLE
                (panelBinding as BottomNavNormalBinding).previousQuestion.isEnabled = enabled
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears the stats flags set by showStats, starts a new time-spent stretch, and restarts
        // the exam clock if an exam has already started.
        viewModel.statsVisible = false
        viewModel.hideStats = false
        lastResumeTime = System.currentTimeMillis()

        if (examStartTime > 0) {
            countExamTime()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports the time since the last resume unless the stats screen was opened, then updates
        // stats. When sendingEmail is set, both are skipped once and the flag is cleared.
        if (!sendingEmail) {
            if (!viewModel.statsVisible) {
                viewModel.updateTimeSpent(System.currentTimeMillis() - lastResumeTime)
            }
            viewModel.updateStats()
        }
        sendingEmail = false
    }

    override fun onStop() {
        super.onStop()

        // Stops the exam clock while stopped; onResume starts a new one.
        timeHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // Disposing the title subscription keeps it from updating the toolbar of a destroyed
        // activity.
        titleDisposable?.dispose()
        titleDisposable = null
        super.onDestroy()
    }

    /**
     * Only non-exam, non-live modes get the quiz menu. Live events make the time counter invisible
     * so its space stays in the layout, other non-exam modes remove it, and exam modes leave its
     * visibility unchanged.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        when (learnSession.mode) {
            Mode.QUICK_EXAM, Mode.EXAM -> {
            }
            Mode.LIVE_EVENT -> binding.timeCounter.visibility = View.INVISIBLE
            else -> {
                binding.timeCounter.visibility = View.GONE
                menuInflater.inflate(R.menu.menu_quiz, menu)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs after each invalidateOptionsMenu, for example after a page or favourite change. It only
     * touches modes that inflated menu_quiz, because the items looked up here exist only in that
     * menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (learnSession.mode != Mode.QUICK_EXAM && learnSession.mode != Mode.EXAM && learnSession.mode != Mode.LIVE_EVENT) {
            // set icon color
            menu.findItem(R.id.action_stats).icon?.setColorFilter(
                ContextCompat.getColor(this, R.color.quiz_text_main),
                PorterDuff.Mode.SRC_IN
            )

            favoriteMenuItem = menu.findItem(R.id.action_favorite)

            // A filled heart means a favourite; an outline means not a favourite or not yet known.
            if (isFavorite == true) {
                favoriteMenuItem?.setIcon(R.drawable.ic_heart_black_24dp)
            } else {
                favoriteMenuItem?.setIcon(R.drawable.ic_favorite_border_24dp)
            }

            // Stats are hidden in favourites sessions.
            if (viewModel.learnSession.mode == LearnSession.Mode.FAVORITES || viewModel.learnSession.mode == LearnSession.Mode.QUICK_EXAM || viewModel.learnSession.mode == LearnSession.Mode.EXAM || viewModel.learnSession.mode == LearnSession.Mode.LIVE_EVENT) {
                menu.findItem(R.id.action_stats).isVisible = false // no stats for this mode
            }
            // The extra page has no comment item.
            if (viewModel.isExtraPage || viewModel.learnSession.mode == LearnSession.Mode.LIVE_EVENT) {
                menu.findItem(R.id.action_comment).isVisible = false
            }
            if (viewModel.learnSession.mode == LearnSession.Mode.LIVE_EVENT || viewModel.learnSession.mode == LearnSession.Mode.EXAM) {
                favoriteMenuItem?.isVisible = false
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(STATE_CURRENT_PAGE_INDEX, currentPageIndex)
        outState.putSerializable(STATE_QUIZ_STATE, state)
        outState.putSerializable(STATE_QUIZ_STATE_PREVIOUS, statePrevious)
        outState.putLong(STATE_EXAM_START_TIME, examStartTime)
        outState.putLong(STATE_EXAM_FINISH_TIME, examFinishTime)
        outState.putBoolean(STATE_EXAM_TIMES_UP, examTimesUp)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home cancels a session that is not fully answered, then falls through to the default
            // handling.
            android.R.id.home -> if (!viewModel.allAnswered) {
                viewModel.onCancel()
            }
            R.id.action_comment -> {
                onComment()
                return true
            }
            R.id.action_favorite -> {
                // True marks a toggle made by the user, unlike the refresh done on page change.
                viewModel.onFavorite(true /* user action */)
                return true
            }
            R.id.action_stats -> {
                showStats()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (learnSession.mode == LearnSession.Mode.EXAM) {
            // In exams, back opens a leave confirmation instead of leaving; its OK arrives as
            // onOkClicked with LEAVE.
            ExamDialog.show(supportFragmentManager, ExamDialog.Mode.LEAVE)
        } else {
            super.onBackPressed()
            // Other modes leave first, then cancel the session if not everything was answered.
            if (!viewModel.allAnswered) {
                viewModel.onCancel()
            }
        }
    }

    fun setFavorite(favorite: Boolean) {
        // Ignores repeated values so the menu is not rebuilt for nothing.
        if (this.isFavorite != favorite) {
            this.isFavorite = favorite
            invalidateOptionsMenu()
        }
    }

    /**
     * Same mapping as the title subscriber, but it reads the latest title value directly. With no
     * value yet it falls back to QUIZ and an empty string.
     */
    fun getTitleString(): String {
        val title = viewModel.title.value
        return when (title?.first ?: Mode.QUIZ) {
            LearnSession.Mode.LEARN_PLAN -> getString(R.string.learn_plan_title)
            LearnSession.Mode.LEARN_SESSION -> getString(R.string.quiz_title_learn_session)
            LearnSession.Mode.FAVORITES -> getString(R.string.quiz_title_favorites, title?.second)
            LearnSession.Mode.QUIZ -> title?.second ?: ""
            LearnSession.Mode.QUICK_EXAM -> title?.second ?: ""
            LearnSession.Mode.LIVE_EVENT -> getString(R.string.live_title)
            LearnSession.Mode.EXAM -> getString(R.string.exam_title)
        }
    }

    private fun showStats() {
        // Both flags are cleared in onResume. statsVisible makes onPause skip time reporting,
        // because the learn-session branch below reports the time itself before leaving.
        viewModel.statsVisible = true
        viewModel.hideStats = true

        val learnUnitId = learnSession.configuration.unitId
        val learnUnitType = learnSession.configuration.unitType

        when (viewModel.learnSession.mode) {
            LearnSession.Mode.QUIZ -> {
                tracker.trackStatsShow(learnUnitId, learnUnitType, viewModel.learnUnitTitle, StatsMode.QUIZ, viewModel.getQuizId(), viewModel.getQuizName())
                // Quiz stats use the first selected quiz, so the selection must not be empty in
                // QUIZ mode.
                val quizId = viewModel.learnSession.configuration.selectedQuizzes[0].toLong()
                startActivity(
                    StatsActivity.newIntentForQuiz(
                        this,
                        viewModel.learnUnitStats,
                        viewModel.learnSession,
                        quizId,
                        brandingColor?.hexColor()
                    )
                )
            }
            else -> {
                tracker.trackStatsShow(learnUnitId, learnUnitType, viewModel.learnUnitTitle, StatsMode.LEARN_SESSION)
                // Records time spent up to now before the stats screen opens.
                viewModel.updateTimeSpent(System.currentTimeMillis() - lastResumeTime)
                startActivity(
                    StatsActivity.newIntentForLearnSession(
                        this,
                        viewModel.learnUnitStats,
                        viewModel.learnSession,
                        brandingColor?.hexColor()
                    )
                )
            }
        }
    }

    private fun onComment() {
        val question = viewModel.getQuestion(currentPageIndex)

        if (question != null) {
            // The question id must be non-null here.
            CommentQuizQuestionDialog.show(this, question.id!!)
        }
    }

    /**
     * Draws the clock once, frozen at examFinishTime if it is set. Unless the screen is in
     * explanation or out of time, it then ticks every second with the current time. The runnable
     * checks the same two conditions before each tick and stops rescheduling once either holds.
     */
    private fun countExamTime() {
        updateExamTime(examFinishTime)

        if (state != QuizState.EXPLANATION && !examTimesUp) {
            timeHandler = Handler(mainLooper)

            val runnable = object : Runnable {
                override fun run() {
                    if (state != QuizState.EXPLANATION && !examTimesUp) {
                        updateExamTime()
                        timeHandler?.postDelayed(this, 1000)
                    }
                }
            }

            timeHandler?.postDelayed(runnable, 1000)
        }
    }

    /**
     * An endTime of 0 means now. In EXAM mode with a positive maximum duration the clock counts
     * down; otherwise it counts up from examStartTime. Example: a 3,600,000 ms exam started
     * 1,000,000 ms ago leaves 2,600,000 ms.
     */
    private fun updateExamTime(endTime: Long = 0) {
        var endTimeModified = endTime

        if (endTimeModified == 0L) {
            endTimeModified = System.currentTimeMillis()
        }

        val diff: Long
        val maxExamDuration: Long
        if (learnSession.mode == LearnSession.Mode.EXAM) {
            maxExamDuration = viewModel.examDurationMillis()

            diff = if (maxExamDuration > 0) {
                maxExamDuration - (endTimeModified - examStartTime)
            } else {
                (endTimeModified - examStartTime)
            }
        } else {
            diff = endTimeModified - examStartTime
            maxExamDuration = 0
        }

        // Time-up triggers only in the normal state. The clock then shows zeros, any photo dialog
        // is dismissed, and the times-up dialog is shown once because examTimesUp is set.
        if (learnSession.mode == LearnSession.Mode.EXAM && maxExamDuration > 0 && diff <= 0 && state == QuizState.NORMAL) {
            binding.timeCounter.text = "00:00:00"

            if (!examTimesUp) {
                // dismiss photo image dialog if displayed
                photoImageDialog?.dismiss()
                photoImageDialog = null

                ExamDialog.show(supportFragmentManager, ExamDialog.Mode.TIMES_UP, viewModel.examNumSelected(), viewModel.questionCount)
            }
            examTimesUp = true
        } else {
            // Splits the value into hours, minutes and seconds: 2,600,000 ms gives 0 h and 43 min,
            // and 2,600,000 minus 2,580,000 leaves 20,000 ms, so 20 s, shown as 00:43:20.
            val duration = Duration.ofMillis(diff)
            val hours = duration.toHours()
            val minutes = duration.minusHours(hours).toMinutes()
            val seconds = duration.minusHours(hours).minusMinutes(minutes).toMillis() / 1000

            val timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            binding.timeCounter.text = timeString
        }
    }

    /**
     * The overlay text depends on the state. The waiting states and QUESTION_TIME loop the
     * progress animation. ERROR turns the overlay button into a finish button that closes the
     * activity.
     */
    private fun showLiveQuizOverlay(state: LiveQuizState) {
        hideKeyboard()

        binding.liveQuizOverlay.visibility = View.VISIBLE

        binding.liveQuizStatus.text = getString(
            when (state) {
                LiveQuizState.WAITING_QUIZ_START -> R.string.live_overlay_start
                LiveQuizState.WAITING_QUESTION_START -> R.string.live_overlay_next
                LiveQuizState.WAITING_QUESTION_RESULT -> {
                    val question = viewModel.getQuestion(currentPageIndex)
                    if (question?.pollQuestion == true) R.string.live_overlay_result_poll else R.string.live_overlay_result
                }
                LiveQuizState.END -> R.string.live_overlay_end
                LiveQuizState.ERROR -> R.string.live_overlay_error
                else -> R.string.live_overlay_end_already
            }
        )

        if (state == LiveQuizState.WAITING_QUIZ_START || state == LiveQuizState.WAITING_QUESTION_START || state == LiveQuizState.WAITING_QUESTION_RESULT || state == LiveQuizState.QUESTION_TIME) {
            binding.liveQuizProgress.visibility = View.VISIBLE
            binding.liveQuizProgress.repeatCount = LottieDrawable.INFINITE
            binding.liveQuizProgress.playAnimation()
        } else {
            binding.liveQuizProgress.visibility = View.GONE
        }

        if (state == LiveQuizState.ERROR) {
            binding.liveQuizOverlayPanel.isEnabled = true // enable click
            binding.liveQuizOverlayPanel.text = getString(R.string.quiz_submit_exam_finish)
            binding.liveQuizOverlayPanel.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * The spinner animation is cancelled before the overlay is hidden.
     */
    private fun hideLiveQuizOverlay() {
        binding.liveQuizProgress.cancelAnimation()
        binding.liveQuizProgress.visibility = View.GONE
        binding.liveQuizOverlay.visibility = View.GONE
    }

    /**
     * Shows the Lottie view, plays it, and hides it when the animation ends. Each call adds
     * another end listener to the same view.
     */
    private fun showCountdown() {
        binding.lottie.visibility = View.VISIBLE
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottie.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        binding.lottie.playAnimation()
    }

    /**
     * SUBMIT submits the exam. LEAVE closes the screen and opens ExamFinishedActivity with the
     * current submitted flag. TIMES_UP jumps to the extra page and then submits.
     */
    override fun onOkClicked(mode: ExamDialog.Mode) {
        when (mode) {
            ExamDialog.Mode.SUBMIT ->
                // submit exam
                viewModel.onSubmit()
            ExamDialog.Mode.LEAVE -> {
                finish()
                startActivity(
                    ExamFinishedActivity.newIntent(
                        this,
                        viewModel.examUserName,
                        viewModel.examUserUuid,
                        viewModel.submitted
                    )
                )
            }
            ExamDialog.Mode.TIMES_UP -> {
                // submit exam data
                viewModel.setCurrentPage(adapter.count - 1)
                viewModel.onSubmit()
            }
            else -> {
            }
        }
    }

    /**
     * Cancelling the times-up dialog leaves without submitting, so ExamFinishedActivity is told
     * the exam was not submitted.
     */
    override fun onCancelClicked(mode: ExamDialog.Mode) {
        when (mode) {
            ExamDialog.Mode.TIMES_UP -> {
                finish()
                startActivity(
                    ExamFinishedActivity.newIntent(
                        this,
                        viewModel.examUserName,
                        viewModel.examUserUuid,
                        false
                    )
                )
            }
            else -> {
            }
        }
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so it works whichever view currently has focus.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Intent extra keys and saved-state bundle keys; the saved-state keys must match between
     * onSaveInstanceState and the restore block in onCreate.
     */
    companion object {

        val EXTRAS_LEARN_SESSION = "extras_learn_session"
        val EXTRAS_BRANDING_COLOR = "extras_branding_color"

        val STATE_CURRENT_PAGE_INDEX = "state_current_page_index"
        val STATE_QUIZ_STATE = "state_quiz_state"
        val STATE_QUIZ_STATE_PREVIOUS = "state_quiz_state_previous"
        val STATE_EXAM_START_TIME = "exam_start_time"
        val STATE_EXAM_FINISH_TIME = "exam_finish_time"
        val STATE_EXAM_TIMES_UP = "exam_times_up"

        /**
         * Builds the launch intent. The colour string is parsed in onCreate; a null colour leads
         * to the default primary colour.
         */
        @JvmStatic
        fun newIntent(context: Context?, session: LearnSession, brandingColor: String? = null): Intent =
            Intent(context, QuizActivity::class.java).apply {
                putExtra(EXTRAS_LEARN_SESSION, session)
                putExtra(EXTRAS_BRANDING_COLOR, brandingColor)
            }
    }
}
