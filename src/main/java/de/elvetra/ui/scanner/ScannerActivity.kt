package de.elvetra.ui.scanner

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// Only what NavigationActivity uses so far; the screen itself is still to be written.
class ScannerActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ScannerActivity::class.java)
    }
}
