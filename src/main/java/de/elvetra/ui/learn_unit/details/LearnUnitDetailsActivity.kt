package de.elvetra.ui.learn_unit.details

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import de.elvetra.domain.LearnUnit

// Only what LearnUnitListAdapter and PurchaseActivity use so far; the screen itself is still to be written.
class LearnUnitDetailsActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, unit: LearnUnit): Intent = Intent(context, LearnUnitDetailsActivity::class.java)
    }
}
