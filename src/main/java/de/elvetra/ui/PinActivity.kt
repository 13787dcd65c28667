package de.elvetra.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// Only what PinActivityBinding(Impl) and NavigationActivity use so far; the PIN screen itself is still to be written.
class PinActivity : AppCompatActivity() {

    interface PinDownloadHandler {
        fun isPinCodeValid(pinCode: String?): Boolean
        fun onDownloadClicked(pinCode: String?)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, PinActivity::class.java)
    }
}
