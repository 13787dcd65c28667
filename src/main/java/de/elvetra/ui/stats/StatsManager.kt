/*
 * Records answers to questions and keeps question, quiz and learn unit statistics in the
 * repository current, including a four-box Leitner schedule per question. Each answer runs as one
 * task on a single-thread executor, in the order submitted. That task bumps the counters, moves
 * the learn box, saves the question, then reloads and saves the quiz totals. updateStats runs on
 * the caller's thread, starts a course or book load on the io scheduler and blocks until it
 * reports back.
 */
package de.elvetra.ui.stats

import de.elvetra.data.repository.QuizRepository
import de.elvetra.domain.Book
import de.elvetra.domain.Course
import de.elvetra.domain.LearnSession
import de.elvetra.domain.LearnUnit
import de.elvetra.domain.Question
import de.elvetra.domain.Quiz

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

import timber.log.Timber

class StatsManager(val repo: QuizRepository) {

    /**
     * One worker thread, so tasks queued by onQuestionAnswered never overlap while they change the
     * shared session and question objects.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun onQuestionAnswered(
        quiz: Quiz,
        question: Question,
        position: Int,
        correctAnswer: Boolean,
        learnSession: LearnSession,
        isLastQuestion: Boolean
    ) {
        executor.execute {
            learnSession.numAnsweredQuestions++
            if (correctAnswer) {
                question.numRight++
                question.wrongAnswered = false
            } else {
                question.numWrong++
                question.wrongAnswered = true
                learnSession.numWrongAnsweredQuestions++
            }
            updateLearnPlan(question, correctAnswer)
            repo.updateQuestionSync(question)
            // update stats for the quiz
            repo.loadStatsForQuiz(quiz.localId).subscribe({ stats ->
                Timber.d("quiz stats loaded")
                Timber.d("question position: ${question.position}")
                // first is taken as the wrong count and second as the right count of the reloaded
                // quiz totals.
                quiz.numWrongAnsweredQuestions = stats.first
                quiz.numRightAnsweredQuestions = stats.second
                if (learnSession.mode == LearnSession.Mode.QUIZ) {
                    // Only quiz mode moves the resume position; after the last question it wraps
                    // to 0, and answering position 4 of a longer quiz stores 5.
                    quiz.nextQuestionPosition = if (!isLastQuestion) position + 1 else 0
                }
                repo.updateQuiz(quiz)
            }, {
            })
        }
    }


    /*
    Leitner box system:
    one box: after 24h
    box two: after 3 days
    box three: after a week
    box four: after a month
     */
    fun updateLearnPlan(question: Question, correctAnswer: Boolean) {
        // The offset in effect now turns the new timestamp into epoch millis, while the stored one
        // is read with the system zone.
        val offset = ZoneOffset.systemDefault().rules.getOffset(LocalDateTime.now())
        val now = LocalDateTime.now()
        val learnBoxUpdatedAt = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(question.learnBoxUpdatedAt),
            ZoneId.systemDefault()
        )

        // answered again within 24 hours: move by one box, bounded by the previous box and by boxes 1 to 4
        if (ChronoUnit.DAYS.between(learnBoxUpdatedAt, now) == 0L) {
            if (correctAnswer) {
                // Capped by the box it came from: in box 2 with previous box 1, a correct answer
                // gives min(4, min(3, 2)) = 2, so same-day repeats cannot climb further.
                question.learnBox = Math.min(4, Math.min(question.learnBox + 1, question.learnBoxPrevious + 1))
            } else {
                question.learnBox = Math.max(1, Math.max(question.learnBox - 1, question.learnBoxPrevious - 1))
            }
            question.learnBoxUpdatedAt = now.toInstant(offset).toEpochMilli()
        } else {
            // Boxes 2 to 4 change only once their waiting time has passed; earlier answers leave
            // box and timestamp untouched.
            when (question.learnBox) {
                1 -> {
                    // remember the current box
                    question.learnBoxPrevious = question.learnBox
                    // move to box 2 if answered correctly otherwise leave in box 1
                    question.learnBox += if (correctAnswer) 1 else 0
                    question.learnBoxUpdatedAt = now.toInstant(offset).toEpochMilli()
                }
                2 -> {
                    // move the box when 3 days have passed
                    if (ChronoUnit.DAYS.between(learnBoxUpdatedAt, now) >= 3) {
                        meetInTheMiddle(question, correctAnswer, now, offset)
                    }
                }
                3 -> {
                    // move the box when 7 days have passed
                    if (ChronoUnit.DAYS.between(learnBoxUpdatedAt, now) >= 7) {
                        meetInTheMiddle(question, correctAnswer, now, offset)
                    }
                }
                4 -> {
                    // stay in box 4 if answered correctly otherwise move back to box 3
                    if (ChronoUnit.DAYS.between(learnBoxUpdatedAt, now) >= 30) {
                        question.learnBoxPrevious = question.learnBox
                        // After 30 days a correct answer keeps box 4 and a wrong one drops it to
                        // 3; either way the timestamp restarts.
                        question.learnBox += if (correctAnswer) 0 else -1
                        question.learnBoxUpdatedAt = now.toInstant(offset).toEpochMilli()
                    }
                }
            }
        }
    }

    /**
        Moves the question one box up if answered correctly, otherwise one box down.
     */
    private fun meetInTheMiddle(question: Question, correctAnswer: Boolean, now: LocalDateTime?, offset: ZoneOffset?) {
        // Box 2 answered wrong goes to box 1, and box 3 answered right goes to box 4.
        question.learnBoxPrevious = question.learnBox
        question.learnBox += if (correctAnswer) 1 else -1
        question.learnBoxUpdatedAt = now!!.toInstant(offset!!).toEpochMilli()
    }

    /**
     * In quiz mode the quiz must be non-null. The unit must be a Course for the course type and a
     * Book for the book type, because of the casts below.
     */
    fun updateStats(unit: LearnUnit, learnSession: LearnSession, quiz: Quiz?) {
        //TODO: better a countdown latch
        val running = AtomicInteger(1)
        when (learnSession.configuration.unitType) {
            LearnUnit.Type.COURSE -> {
                repo.loadStatsForCourse(unit.id).subscribeOn(Schedulers.io()).subscribe(
                    { stats ->
                        unit.numWrongAnsweredQuestions = stats.numWrong
                        unit.numRightAnsweredQuestions = stats.numRight
                        unit.learnBox1 = stats.box1
                        unit.learnBox2 = stats.box2
                        unit.learnBox3 = stats.box3
                        unit.learnBox4 = stats.box4
                        unit.lastUseTimestamp = System.currentTimeMillis()
                        repo.updateCourse(unit as Course)
                        running.decrementAndGet()
                    }, {
                        // errors are ignored
                        running.decrementAndGet()
                    }
                )
            }
            LearnUnit.Type.BOOK -> {
                repo.loadStatsForBook(unit.id).subscribeOn(Schedulers.io()).subscribe(
                    { stats ->
                        unit.numWrongAnsweredQuestions = stats.first
                        unit.numRightAnsweredQuestions = stats.second
                        unit.lastUseTimestamp = System.currentTimeMillis()
                        repo.updateBook(unit as Book)
                        running.decrementAndGet()
                    }, {
                        // errors are ignored
                        running.decrementAndGet()
                    }
                )
            }
            else -> {
                running.decrementAndGet()
            }
        }

        when (learnSession.mode) {
            LearnSession.Mode.QUIZ -> {
                repo.updateQuiz(quiz!!)
            }
            else -> {
            }
        }

        // wait for the updates to finish
        // block current thread until below loop breaks out
        while (running.get() > 0) {


        }
    }
}
