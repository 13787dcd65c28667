package de.elvetra.ui.learn_plan

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import de.elvetra.domain.LearnUnit

// Only what LearnUnitListAdapter uses so far; the screen itself is still to be written.
class LearnPlanActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, unitId: Long, type: LearnUnit.Type, brandingColor: String?): Intent = Intent(context, LearnPlanActivity::class.java)
    }
}
