package de.elvetra.ui.learn_unit.overview

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import de.elvetra.domain.LearnUnit

// Only what NavigationActivity, StatsActivity and the DI scope use so far; the screen itself is still to be written.
class LearnUnitActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, unitId: Long, type: LearnUnit.Type): Intent = Intent(context, LearnUnitActivity::class.java)
    }
}
