/*
 * Shows an exam loaded by id from the local repository, lets the user register for it under a
 * typed name, then downloads the exam's questions and opens the quiz. The steps run in a fixed
 * order. Loading fills the shared exam field and enables the register button. A successful
 * registration stores the returned uuid and the name on that exam and enables the start button.
 * Start sends that uuid to fetch the questions, saves them and launches the quiz screen. Network
 * and database work runs on the io scheduler, and UI changes return to the main thread.
 */
package de.elvetra.quiz.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import de.elvetra.backend.QuizServiceClient
import de.elvetra.backend.dto.exam.RegistrationErrorDTO
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.ActivityExamUserDataBinding
import de.elvetra.domain.Exam
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.quiz.QuizActivity
import de.elvetra.ui.BaseActivity
import de.elvetra.util.JsonHelper
import de.elvetra.util.markdown.MarkdownHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import timber.log.Timber

class ExamUserDataActivity : BaseActivity() {

    private val binding by lazy { ActivityExamUserDataBinding.inflate(layoutInflater) }
    private val quizClient: QuizServiceClient by inject()
    private val repository: QuizRepository by inject()
    private val learnUnitRepository: LearnUnitRepository by inject()
    /**
     * Assigned only in the load success callback. Both click listeners read it, so they depend on
     * loading having finished first.
     */
    private lateinit var exam: Exam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // The id must come from newIntent. If the extra is missing, the cast to Long throws.
        val examId: Long = intent.extras?.get(EXTRAS_EXAM_ID) as Long
        repository.loadExamById(examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { exam ->
                    Timber.d(exam.name)
                    binding.name.setText(exam.name)
                    MarkdownHelper.setMarkdown(binding.description, exam.description)
                    exam.logoUrl?.let {
                        binding.logo.visibility = View.VISIBLE
                        Glide
                            .with(this)
                            .load(it)
                            .into(binding.logo)
                    }
                    // Stored before the register button is enabled, so a click never reaches an
                    // unset exam.
                    this.exam = exam
                    binding.registerButton.isEnabled = true
                },
                { } // loading errors are ignored
            )

        binding.registerButton.setOnClickListener {
            val userName = binding.input.text.toString()
            quizClient.registerForExam(exam.id, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("registration success")
                        // The start listener later sends this uuid to the server to request the
                        // questions.
                        exam.userUuid = it.uuid
                        exam.userName = userName
                        binding.registerButton.isEnabled = false
                        binding.startButton.isEnabled = true
                    },
                    {
                        Timber.e("registration error")
                        if (it is HttpException) {
                            // The error body is read as text and parsed as JSON into the error
                            // DTO. If there is no body, the result is null.
                            val errorText = it.response()?.errorBody()?.string()
                            val messageDTO = errorText?.let { text -> JsonHelper.parse(text, RegistrationErrorDTO::class.java) }
                            Timber.d(messageDTO?.message)
                            // Falling back to an empty string makes the when below match no
                            // branch, so no snackbar is shown.
                            val message = messageDTO?.message ?: ""

                            // Only the first matching branch shows a message. A message matching
                            // neither branch, or a non-HTTP error, shows nothing.
                            when {
                                message.contains("open") -> {
                                    Snackbar.make(binding.root, ExamError.REGISTRATION_CLOSED.messageId, Snackbar.LENGTH_SHORT).show()
                                }
                                message.contains("User is not allowed") -> {
                                    Snackbar.make(binding.root, ExamError.REGISTRATION_USER_NAME_NOT_ALLOWED.messageId, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        }
                        // Any failure disables the start button again, even after an earlier
                        // successful registration.
                        binding.startButton.isEnabled = false
                    }
                )
            // This runs right after the request is subscribed, without waiting for the response.
            clearSearchEditFocus()
        }

        binding.startButton.setOnClickListener {
            // There is no observeOn here, so both callbacks run on the io thread. Saving the
            // questions happens there, and only the UI work is posted with runOnUiThread.
            quizClient.getQuestionsForExam(exam.id, exam.userUuid)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.d("exam questions loaded")
                        // The questions are saved before the quiz screen is launched.
                        repository.saveExamQuestions(exam, it)
                        runOnUiThread { startExam() }
                    },
                    {
                        Timber.e("exam questions loading failed")
                        if (it is HttpException) {
                            runOnUiThread { Snackbar.make(binding.root, ExamError.START_NOT_CLEARED.messageId, Snackbar.LENGTH_SHORT).show() }
                        }
                    }
                )
        }
    }

    private fun startExam() {
        // The session is built from the exam id alone, through the learn unit repository.
        val learnSession = LearnSessionFactory(learnUnitRepository).createForExam(exam.id)
        startActivity(QuizActivity.newIntent(this, learnSession))
    }

    override fun onResume() {
        super.onResume()
        // Delayed by 100 ms, then clears focus from the name field and hides the keyboard.
        binding.root.postDelayed({ clearSearchEditFocus() }, 100)
    }

    private fun clearSearchEditFocus() {
        binding.input.clearFocus()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.input.windowToken, 0)
    }

    companion object {
        const val EXTRAS_EXAM_ID = "extras_exam_id"
        fun newIntent(context: Context, examId: Long): Intent {
            // Stores the id as a Long extra, which matches the cast in onCreate.
            return Intent(context, ExamUserDataActivity::class.java).putExtra(EXTRAS_EXAM_ID, examId)
        }
    }
}
