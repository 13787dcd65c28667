package de.elvetra.ui

import de.elvetra.R
import de.elvetra.backend.QuizServiceClient
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.dialogs.EnterPasswordDialog
import de.elvetra.domain.Exam
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.LiveQuiz
import de.elvetra.quiz.exam.ExamUserDataActivity
import de.elvetra.quiz.live.LiveQuizUserDataActivity
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import retrofit2.HttpException

/**
 * Downloads what a PIN (typed or scanned) stands for: a course, which is stored and then its page opens, a live quiz
 * or an exam, whose user data pages open. A code "c<id>" or "b<id>" (the pcode of a course or a book) downloads that
 * unit by its id. A password-protected unit or exam asks for its password; a PIN that stands for nothing, or any
 * other failure, calls [onWrongPin].
 */
class PinDownloader(private val activity: NavigationActivity, private val onWrongPin: () -> Unit) : PinActivity.PinDownloadHandler {

    private val quizClient: QuizServiceClient by activity.inject()
    private val quizRepository: QuizRepository by activity.inject()
    private val unitRepository: LearnUnitRepository by activity.inject()

    override fun isPinCodeValid(pinCode: String?): Boolean = pinCode?.length == PIN_LENGTH

    override fun onDownloadClicked(pinCode: String?) {
        pinCode?.trim()?.takeIf { it.isNotEmpty() }?.let { download(it, null) }
    }

    private fun download(code: String, password: String?) {
        find(code, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ open(it) }, { error ->
                if (error is HttpException && error.code() == 401) {
                    EnterPasswordDialog().show(activity, activity.getString(R.string.password_protected),
                        { download(code, it) }, {}, password != null)
                } else {
                    onWrongPin()
                }
            }, { onWrongPin() })
    }

    // the course, live quiz or exam that the code stands for, downloaded and stored
    private fun find(code: String, password: String?): Maybe<Any> {
        LEARN_UNIT_CODE.matchEntire(code)?.let { match ->
            val id = match.groupValues[2].toLong()
            val unit = if (match.groupValues[1] == "c") unitRepository.downloadCourse(id, password) else unitRepository.downloadBook(id, password)
            return unit.firstElement().map<Any> { it }
        }
        return quizClient.getCourseByPin(code, password).firstElement()
            .map<Any> { course -> course.also { quizRepository.saveCourseSync(it) } }
            .orNothing()
            .switchIfEmpty(quizClient.getLiveEventByPin(code).orNothing().doOnSuccess { quizRepository.saveLiveQuiz(it) })
            .switchIfEmpty(quizClient.getExamByPin(code, password).orNothing().doOnSuccess { quizRepository.saveExam(it) })
    }

    // a look-up that finds nothing gives no result, so that the next one is tried
    private fun <T> Maybe<T>.orNothing(): Maybe<T> = onErrorResumeNext(Function<Throwable, Maybe<T>> { error ->
        if (error is HttpException && error.code() == 404) Maybe.empty() else Maybe.error(error)
    })

    private fun open(found: Any) {
        when (found) {
            is LearnUnit -> activity.openLearnUnitPage(found)
            is LiveQuiz -> activity.startActivity(
                LiveQuizUserDataActivity.newIntent(activity, found.id, found.brandingColor, found.brandingLogoUrl))
            is Exam -> activity.startActivity(ExamUserDataActivity.newIntent(activity, found.id))
        }
    }

    companion object {
        private const val PIN_LENGTH = 6

        private val LEARN_UNIT_CODE = Regex("([cb])(\\d+)")
    }
}
