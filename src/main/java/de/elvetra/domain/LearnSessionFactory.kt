/*
 * Builds a ready-to-run LearnSession for each Mode, one method per mode. Each sets the mode, fills
 * a Configuration whose id is a type letter plus a number, and asks the repository for the ordered
 * local question ids. retryLearnSessionWrongOnly instead narrows and reuses an existing session
 * rather than creating one.
 */
package de.elvetra.domain

import de.elvetra.data.repository.LearnUnitRepository

class LearnSessionFactory(
    val repo: LearnUnitRepository
) {
    /**
     * Both the quiz list and the favorite question ids come from the repository for the whole
     * unit. The FAVORITE_ONLY filter is only recorded in the configuration and is not applied
     * here.
     */
    fun createForFavorites(unitId: Long, unitType: LearnUnit.Type): LearnSession {
        val learnSession = LearnSession().apply {
            mode = LearnSession.Mode.FAVORITES
            configuration = LearnSession.Configuration().apply {
                questionFilter = LearnSession.Configuration.QuestionFilter.FAVORITE_ONLY.value
                when (unitType) {
                    LearnUnit.Type.COURSE -> {
                        id = "c$unitId"
                        courseId = unitId
                    }
                    LearnUnit.Type.BOOK -> {
                        id = "b$unitId"
                        bookId = unitId
                    }
                    else -> {}
                }
                selectedQuizzes = repo.localQuizIdsForLearnUnit(unitId, unitType)
            }
            questions = repo.localFavoriteQuestionsIdsForLearnUnit(unitId, unitType)
        }
        return learnSession
    }

    fun createForQuiz(unitId: Long, unitType: LearnUnit.Type, quizLocalId: Long): LearnSession {
        val learnSession = LearnSession().apply {
            mode = LearnSession.Mode.QUIZ
            configuration = LearnSession.Configuration().apply {
                when (unitType) {
                    LearnUnit.Type.COURSE -> {
                        id = "c$unitId"
                        courseId = unitId
                    }
                    LearnUnit.Type.BOOK -> {
                        id = "b$unitId"
                        bookId = unitId
                    }
                    else -> {}
                }
                selectedQuizzes = listOf(quizLocalId)
            }
            // questionFilter is never set in this method, so the default NONE is passed to the
            // repository.
            questions = repo.getLocalQuestionsIdsForQuiz(
                quizLocalId,
                LearnSession.Configuration.QuestionFilter.from(configuration.questionFilter)
            )
        }
        return learnSession
    }

    /**
     * Mutates and returns the same instance. Questions narrow to those the repository reports as
     * answered wrongly, and the answer counters restart at zero.
     */
    fun retryLearnSessionWrongOnly(learnSession: LearnSession): LearnSession {
        learnSession.questions =
            repo.localQuestionIdsForLearnSessionWrongOnly(learnSession.questions)
        learnSession.numWrongAnsweredQuestions = 0
        learnSession.numAnsweredQuestions = 0
        learnSession.numUnsubmitted = 0
        return learnSession
    }

    fun createForConfiguration(config: LearnSession.Configuration): LearnSession {
        val learnSession = LearnSession().apply {
            mode = LearnSession.Mode.LEARN_SESSION
            // The passed config is stored by reference, so later changes to it show in the
            // session.
            configuration = config
        }

        val qIds = ArrayList<Long>()
        // Questions of each quiz are appended in selectedQuizzes order, with no deduplication. An
        // empty selection gives an empty session.
        config.selectedQuizzes.forEach { quizId ->
            qIds.addAll(
                repo.getLocalQuestionsIdsForQuiz(
                    quizId,
                    LearnSession.Configuration.QuestionFilter.from(config.questionFilter)
                )
            )
        }
        // Shuffling happens after all quizzes are merged, so RANDOM mixes questions across
        // quizzes.
        if (config.sorting == LearnSession.Sorting.RANDOM) {
            qIds.shuffle()
        }
        learnSession.questions = qIds
        return learnSession
    }

    /**
     * The given ids are used as they are; random only sets sorting to RANDOM. The id always gets
     * the course prefix.
     */
    fun createForLearnPlan(unitId: Long, questionIds: List<Long>, random: Boolean): LearnSession {
        val learnSession = LearnSession().apply {
            mode = LearnSession.Mode.LEARN_PLAN
            configuration = LearnSession.Configuration().apply {
                if (random) sorting = LearnSession.Sorting.RANDOM
                id = "c$unitId"
            }
            questions = questionIds
        }
        return learnSession
    }

    fun createForQuickExam(unitId: Long): LearnSession {
        val learnSession = LearnSession().apply {
            mode = LearnSession.Mode.QUICK_EXAM
            configuration = LearnSession.Configuration().apply {
                this.id = "c$unitId"
            }
            // Always queried as a course, matching the "c" prefix set above.
            questions = repo.localQuestionIdsFor10Random(unitId, LearnUnit.Type.COURSE)
        }
        return learnSession
    }

    fun createForLiveEvent(liveEventId: Long): LearnSession {
        val newSession = LearnSession().apply {
            this.id = "l$liveEventId"
            mode = LearnSession.Mode.LIVE_EVENT
            this.configuration = LearnSession.Configuration()
            // Inside apply, id is the session's own id assigned just above, so the configuration
            // gets "l" plus the event id, e.g. "l7". unitType then resolves to COURSE and unitId
            // to 7.
            this.configuration.id = id
            this.questions = repo.localQuestionIdsForLiveQuiz(liveEventId)
        }
        return newSession
    }

    fun createForExam(examId: Long): LearnSession {
        val newSession = LearnSession().apply {
            this.id = "e$examId"
            mode = LearnSession.Mode.EXAM
            this.configuration = LearnSession.Configuration()
            // Same ordering as for live events: the configuration id copies the "e"-prefixed
            // session id, which must be set first.
            this.configuration.id = id
            this.questions = repo.localQuestionIdsForExam(examId)
        }
        return newSession
    }
}
