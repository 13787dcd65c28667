/*
 * Loads one course for the learn plan screen, turns it into a LearnPlanViewState, and publishes
 * that state through stateChange on the main thread. refresh fetches the course on an io thread
 * and fills state and learnSessionConfig. When the course has questions, refresh also joins the
 * due-question count with the stored session configuration to fill the question counts. The other
 * methods edit the loaded unit or configuration and persist them in the background. They rely on
 * refresh having set unit and state first; until then, their changes to those are dropped.
 */
package de.elvetra.ui.learn_plan

import android.os.AsyncTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.Course
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnUnit

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class LearnPlanViewModel constructor(val unitId: Long, val unitType: LearnUnit.Type, val repo: QuizRepository, val unitRepo: LearnUnitRepository) : ViewModel() {

    /**
     * Builds the view model from its four stored arguments whatever modelClass is requested, so
     * the cast to T is unchecked.
     */
    class Factory(val unitId: Long, val unitType: LearnUnit.Type, val repo: QuizRepository, val unitRepo: LearnUnitRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LearnPlanViewModel(unitId, unitType, repo, unitRepo) as T
        }
    }

    /**
     * Null until refresh has loaded a course; each later change replaces it with a copy rather
     * than mutating it.
     */
    var state : LearnPlanViewState? = null
    /**
     * Only assigned from the result of loadCourseById, which is why the update methods cast it to
     * Course.
     */
    var unit : LearnUnit? = null
    /**
     * Its defaults serve as the fallback when no stored configuration exists; refresh stamps it
     * with the course's ids before loading.
     */
    var learnSessionConfig = LearnSession.Configuration()

    val stateChange: MutableLiveData<LearnPlanViewState> = MutableLiveData()

    /**
     * Returns 0 while no state has loaded.
     */
    fun getNumQuestionsInSession() = state?.numQuestionsInSession ?: 0

    fun refresh() {

        // Only courses are handled; any other unitType leaves state unset and publishes nothing.
        when (unitType) {
            LearnUnit.Type.COURSE -> {
                repo.loadCourseById(unitId)
                    .subscribeOn(Schedulers.io())
                    .subscribe ({ course ->
                        unit = course
                        state = LearnPlanViewState(
                            toDurationString(course.timeSpent),
                            toDateTimeString(course.lastUseTimestamp),
                            course.learnPlanNotifications,
                            course.learnBox1Progress,
                            course.learnBox2Progress,
                            course.learnBox3Progress,
                            course.learnBox4Progress
                        )
                        // Set before the configuration query so that the fallback used when
                        // nothing is stored still carries this course's ids.
                        learnSessionConfig.id = course.pcode
                        learnSessionConfig.courseId = course.id
                        if (course.numQuestions > 0) {
                            // Runs only for courses with questions. The due count is zipped with
                            // the configuration, and an error in either source leaves stateChange
                            // unchanged.
                            repo.getLearnPlanQuestionsDueCount(course.id)
                                .subscribeOn(Schedulers.io())
                                .toMaybe()
                                .zipWith(unitRepo.loadLearnSessionConfiguration(unitId, unitType).flatMap({
                                    // A stored configuration replaces the local one, so later
                                    // saves write back to it.
                                    learnSessionConfig = it
                                    Maybe.just(it)
                                }, {
                                    Maybe.error(it)
                                }, {
                                    // An empty result means nothing is stored, so the current
                                    // configuration with its defaults is used.
                                    Maybe.just(learnSessionConfig)
                                }), BiFunction<Int, LearnSession.Configuration, Pair<Int, Int>> { numQuestionsDue: Int, dbSessionConfig: LearnSession.Configuration ->
                                    Pair(numQuestionsDue, dbSessionConfig.numQuestionsSelected)
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ pair ->
                                    state = state?.copy(
                                        numQuestionsDue = pair.first,
                                        numQuestionsInSession = if (pair.second == 0) pair.first else pair.second,
                                        numQuestionsSelected = if (pair.second == 0) pair.first else pair.second
                                    )
                                    // Publishes counts where a stored selection of 0 means none
                                    // was chosen, so both session and selected counts take the due
                                    // count. For example, 12 due with 0 selected gives 12 and 12,
                                    // while 12 due with 5 selected gives 5 and 5.
                                    stateChange.value = state
                                }, {
                                    // Errors are ignored.
                                }
                            )
                        } else {
                            // Without questions the course state is posted unchanged, switching to
                            // the main thread because LiveData's value setter must run there.
                            Observable.just(state)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    stateChange.value = it
                                }
                        }

                    }, {
                        // Errors are ignored.
                    })
            }
            else -> {}
        }
    }

    private fun toProgress(part: Int, total: Int): Int {
        return Math.round((100.0 * part) / total).toInt()
    }

    /**
     * Stores the notification choice on the loaded course, clears its due flag, and writes the
     * course on a background thread. The new state is kept but not published.
     */
    fun updateNotificationsSetting(checked: Boolean) {
        state = state?.copy(notifications = checked)
        unit?.let {
            it.learnPlanNotifications = checked
            it.learnPlanDue = false
            AsyncTask.execute {
                repo.updateCourse(unit as Course)
            }
        }
    }

    /**
     * Persists the selection only once a unit has loaded; state is updated either way but not
     * published.
     */
    fun saveNumQuestionsSelected(selected: Int) {
        unit?.also {
            learnSessionConfig.numQuestionsSelected = selected
            unitRepo.saveLearnSessionConfiguration(learnSessionConfig)
        }
        state = state?.copy(
            numQuestionsSelected = selected
        )
    }

    /**
     * Writes the course only when the due flag was set, so an already cleared flag causes no
     * database update.
     */
    fun resetLearnPlanDue() {
        unit?.let {
            if (it.learnPlanDue) {
                it.learnPlanDue = false
                AsyncTask.execute {
                    repo.updateCourse(unit as Course)
                }
            }
        }
    }

    /**
     * Publishes immediately, so callers must be on the main thread, as setting LiveData's value
     * requires.
     */
    fun updateNumQuestionsInSession(numQuestionsInSession: Int) {
        state = state?.copy(
            numQuestionsInSession = numQuestionsInSession
        )
        stateChange.value = state
    }

    /**
     * A timestamp of 0 yields an empty string. Other values render as day.month.year hours:minutes
     * in the device's time zone.
     */
    fun toDateTimeString(timestamp: Long): String =
        if (timestamp == 0L) {
            ""
        } else {
            val instant = Instant.ofEpochMilli(timestamp)
            val localDt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
            localDt.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
        }

    /**
     * Splits the duration into whole hours, minutes and seconds, dropping leftover milliseconds.
     * For example, 3,725,000 ms gives 1:02:05, and 65,000 ms, having no hours, gives 01:05.
     */
    fun toDurationString(millis: Long): String {
        val duration = Duration.ofMillis(millis)
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()
        val seconds = duration.minusHours(hours).minusMinutes(minutes).toMillis() / 1000

        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }
}
