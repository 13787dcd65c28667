/*
 * Models a live quiz session on the client. LiveQuiz.from builds a quiz from a LiveEventDTO, and
 * Status.from turns a LiveQuizStatusDTO into a state plus timing values. State maps the server's
 * state strings onto numbered enum constants. LiveQuiz.from does not set pcode, userName or
 * userUuid, so they keep their empty defaults until assigned. TABLE_NAME names the storage table
 * for these records.
 */
package de.elvetra.domain

import de.elvetra.backend.dto.live.LiveEventDTO
import de.elvetra.backend.dto.live.LiveQuizStatusDTO

import org.threeten.bp.ZoneOffset

import timber.log.Timber

class LiveQuiz {
    var id = 0L
    var pcode: String = ""
    var pinCode: String = ""
    var name = ""
    var userName = ""
    var userUuid = ""

    var brandingColor: String? = null
    var brandingLogoUrl: String? = null
    var state = State.WAITING_START

    var questions: List<Question> = listOf()

    companion object {
        const val TABLE_NAME = "live_quizzes"

        fun from(dto: LiveEventDTO) : LiveQuiz {
            val liveQuiz = LiveQuiz()
            liveQuiz.id = dto.id
            liveQuiz.pinCode = dto.pinCode
            // A null name from the DTO becomes an empty string.
            liveQuiz.name = dto.name ?: ""
            liveQuiz.brandingColor = dto.brandingColor
            liveQuiz.brandingLogoUrl = dto.brandingLogoUrl
            liveQuiz.questions = dto.questions
            // State strings that State.get does not recognise turn into END.
            liveQuiz.state = State.get(dto.state)

            return liveQuiz
        }
    }

    data class Status (
            var state: State,
            var answerTimeLimit: Long = 0,
            var activeQuestionId: Long = -1L,
            var activeQuestionStart: Long = -1L) {
        companion object {
            fun from(dto: LiveQuizStatusDTO) : Status {
                val currentTS = System.currentTimeMillis()
                // If the DTO has no server time, the local clock is used instead.
                val serverTS = dto.serverTime?.toEpochMilli() ?: currentTS
                // The start time is read as UTC; a missing start becomes -1.
                val startTS = dto.activeQuestionStart?.toInstant(ZoneOffset.UTC)?.toEpochMilli() ?: -1L
                // Start of the active question relative to the server time
                val activeQuestionStart = startTS - serverTS
                Timber.d("current: $currentTS delta: $activeQuestionStart")
                Timber.d("server time: $serverTS")

                // For example, a start of 1000500 and a server time of 1000000 give 500, so the
                // Status holds an offset rather than an epoch time. A missing activeQuestionId
                // becomes -1, the same as the constructor default.
                return Status(State.get(dto.state), dto.answerTimeLimit,
                        dto.activeQuestionId ?: -1L, activeQuestionStart)
            }
        }
    }

    /**
     * get matches on names only; the numeric value is never looked up here.
     */
    enum class State (val value: Int) {
        WAITING_START(1), QUESTION(2), QUESTION_RESULT(3),
        QUESTION_END_RESULT(4), QUESTION_END(5), CANCELED(6),
        USER_REMOVED(7), END(8);

        companion object {
            fun get(value: String) : State {
                // Lowercasing makes the match case-insensitive, using the default locale.
                return when (value.toLowerCase()) {
                    "question" -> QUESTION
                    "question_result"   -> QUESTION_RESULT
                    "question_end_result" -> QUESTION_END_RESULT
                    "question_end"    -> QUESTION_END
                    "waiting_start"       -> WAITING_START
                    "user_removed"         -> USER_REMOVED
                    "canceled"       -> CANCELED
                    "end"         -> END
                    else -> {
                        // Any unmatched string, including an empty one, ends up here.
                        END
                    }
                }
            }
        }
    }
}
