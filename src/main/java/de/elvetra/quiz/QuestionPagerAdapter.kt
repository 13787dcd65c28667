/*
 * Feeds the quiz pager one question fragment per position. In exam, quick exam and live event
 * modes it adds one last page: a submit page for the exams and a live quiz summary otherwise.
 * Setting pageCount refreshes the pager.
 */
package de.elvetra.quiz

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import de.elvetra.domain.LearnSession
import de.elvetra.quiz.exam.ExamSubmitPageFragment
import de.elvetra.quiz.exam.QuickExamSubmitPageFragment
import de.elvetra.quiz.live.LiveQuizSummaryFragment
import de.elvetra.quiz.newquiz.NewQuestionFragment

class QuestionPagerAdapter(manager: FragmentManager,
                           val mode: LearnSession.Mode,
                           val brandingColor: String?) : FragmentStatePagerAdapter(manager) {

    var pageCount: Int = 0
        set(value) {
            field = value
            // Without this notification the pager keeps its old page count.
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        if (position == pageCount) {
            fragment = when (mode) {
                LearnSession.Mode.QUICK_EXAM -> QuickExamSubmitPageFragment.newInstance()
                LearnSession.Mode.EXAM -> ExamSubmitPageFragment.newInstance()
                else -> LiveQuizSummaryFragment.newInstance()
            }
        } else {
            fragment = NewQuestionFragment.newInstance(position, brandingColor)
        }
        return fragment
    }

    override fun getCount(): Int {
        // Example: 5 questions in exam mode give 6 pages, and position 5 is the submit page; 0
        // questions give 0 pages, so the extra page never shows on its own.
        val normalCount = if (pageCount == 0) 0 else when(mode) {
            LearnSession.Mode.QUICK_EXAM, LearnSession.Mode.EXAM, LearnSession.Mode.LIVE_EVENT -> pageCount + 1
            else -> pageCount
        }
        return normalCount
    }
}
