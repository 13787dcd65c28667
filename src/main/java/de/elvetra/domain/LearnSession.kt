/*
 * Holds the state of one pass through a list of questions: the mode that started it, a
 * Configuration naming the learn unit and filter, the ordered local question ids, and running
 * counters and timings. Configuration.id packs the unit type and unit id into one string, a letter
 * followed by the number, which unitType and unitId decode back. Session and configuration are
 * both Serializable, so the types of their fields have to be serializable as well.
 */
package de.elvetra.domain

import de.elvetra.data.structures.LearnUnitStats
import java.io.Serializable

class LearnSession : Serializable {
    var id: String = ""
    var mode: Mode = Mode.QUIZ
    var configuration: Configuration = Configuration()
    var title: String = ""
    var currentQuestionIndex: Int = 0
    var questions: List<Long> = listOf() //local ids
    var statsBefore: LearnUnitStats = LearnUnitStats.emptyStats
    var numAnsweredQuestions = 0
    var numWrongAnsweredQuestions = 0
    var numPollQuestions = 0
    var numUnsubmitted = 0
    var timeSpent: Long = 0
    var answerTimes: MutableList<Int> = ArrayList() //in milliseconds

    val numQuestions get() = questions.size
    val numQuizzes: Int get() = configuration.selectedQuizzes.size

    // average answer time in seconds
    val averageAnswerTime get() = when {
        // Guards the empty list, whose average is NaN. Otherwise milliseconds become seconds, e.g.
        // [1500, 2500] averages 2000 and yields 2.0.
        answerTimes.isEmpty() -> 0f
        else -> answerTimes.average().toFloat() / 1000
    }

    enum class Mode {
        QUIZ,
        FAVORITES,
        LEARN_SESSION,
        LEARN_PLAN,
        QUICK_EXAM,
        LIVE_EVENT,
        EXAM
    }

    data class Question(
        val learnSessionId: Long,
        val questionId: Long,
        val position: Int
    )

    enum class Sorting(val value: Int) {
        DEFAULT(0), RANDOM(1);

        companion object {
            /**
             * Unknown stored values fall back to DEFAULT rather than failing.
             */
            fun fromValue(value: Int) = when (value) {
                0 -> DEFAULT
                1 -> RANDOM
                else -> DEFAULT
            }
        }
    }

    class Configuration: Serializable {
        var id: String = ""
        var sorting: Sorting = Sorting.DEFAULT
        var numQuestionsSelected: Int = 0
        var courseId: Long? = null
        var bookId: Long? = null
        var questionFilter: Int = QuestionFilter.NONE.value

        var selectedQuizzes: List<Long> = listOf() //only local id

        /**
         * Reads only the first character, so id must be non-empty. 'c' and any letter other than
         * 'b', such as the 'l' and 'e' prefixes used for live events and exams, map to COURSE.
         */
        val unitType: LearnUnit.Type get() {
            return when (id[0]) {
                'c' -> LearnUnit.Type.COURSE
                'b' -> LearnUnit.Type.BOOK
                else -> LearnUnit.Type.COURSE
            }
        }

        /**
         * Drops the one-letter prefix and parses the rest, e.g. "b42" gives 42, so the remainder
         * must be a decimal Long.
         */
        val unitId: Long get() {
            return id.substring(1).toLong()
        }

        data class Quiz(
            val learnSessionConfId: String,
            val quizId: Long //only local id
        )

        enum class QuestionFilter(val value: Int) {
            NONE(1), WRONG_ONLY(2), FAVORITE_ONLY(3), UNANSWERED_ONLY(4), LP_ONLY(5);

            companion object {
                /**
                 * Values start at 1, and anything outside 1 to 5 falls back to NONE.
                 */
                fun from(int: Int): QuestionFilter = when (int) {
                    1 -> NONE
                    2 -> WRONG_ONLY
                    3 -> FAVORITE_ONLY
                    4 -> UNANSWERED_ONLY
                    5 -> LP_ONLY
                    else -> NONE
                }
            }
        }
    }

    class ConfigurationWithQuizzes {
        var configuration: Configuration? = null
        var quizzes: List<Configuration.Quiz>? = null
    }
}
