/*
 * Shows how an exam ended: whether it was submitted, plus the user's name and UUID. Callers build
 * the launch intent with newIntent, which stores the three values under the keys that onCreate
 * reads back. Together they ensure the extras match in both key and type.
 */
package de.elvetra.quiz.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.elvetra.R
import de.elvetra.databinding.ActivityExamFinishedBinding
import de.elvetra.ui.BaseActivity

class ExamFinishedActivity : BaseActivity() {

    private val binding: ActivityExamFinishedBinding by lazy {
        ActivityExamFinishedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // All three extras are required, because casting a missing extra to a non-null Boolean or
        // String throws.
        val submitted = intent.extras?.get(EXTRAS_EXAM_SUBMITTED) as Boolean
        val userName = intent.extras?.get(EXTRAS_EXAM_USER_NAME) as String
        val userUuid = intent.extras?.get(EXTRAS_EXAM_USER_UUID) as String

        // The flag chooses between two fixed titles, and the name and UUID are passed as format
        // arguments into their own string resources.
        binding.examSubmitTitle.text = getString(if (submitted) R.string.exam_submitted_yes else R.string.exam_submitted_no)
        binding.examSubmitName.text = getString(R.string.exam_submitted_name, userName)
        binding.examSubmitUuid.text = getString(R.string.exam_submitted_uuid, userUuid)
    }

    companion object {
        const val EXTRAS_EXAM_USER_NAME = "extras_exam_user_name"
        const val EXTRAS_EXAM_USER_UUID = "extras_exam_user_uuid"
        const val EXTRAS_EXAM_SUBMITTED = "extras_exam_submitted"

        /**
         * Puts in every extra that onCreate reads, so this is the intended way to start the
         * activity.
         */
        fun newIntent(context: Context, name: String, uuid: String, submitted: Boolean): Intent =
            Intent(context, ExamFinishedActivity::class.java)
                .putExtra(EXTRAS_EXAM_SUBMITTED, submitted)
                .putExtra(EXTRAS_EXAM_USER_NAME, name)
                .putExtra(EXTRAS_EXAM_USER_UUID, uuid)
    }
}
