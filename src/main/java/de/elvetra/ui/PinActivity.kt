/*
 * Lets the user type a six-character PIN into six fields and downloads what it stands for through
 * a PinDownloader. After every edit, the six fields are joined into the binding's pin code and the
 * warning is hidden. Focus moves on once a field holds one character. A wrong PIN shows the
 * warning again, and opening the navigation drawer hides the keyboard.
 */
package de.elvetra.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import de.elvetra.R
import de.elvetra.databinding.PinActivityBinding

class PinActivity : NavigationActivity() {

    override val contentView: Int = R.layout.activity_pin
    override val section: AppSections = AppSections.PIN_INPUT

    /**
     * Created on first use from the view with id drawer_layout, so it must not be used before that
     * view is in the window.
     */
    private val binding: PinActivityBinding by lazy {
        PinActivityBinding.bind(findViewById(R.id.drawer_layout))
    }

    /**
     * Used by the layout through the binding's downloadHandler variable: one method checks a code
     * and the other starts the download.
     */
    interface PinDownloadHandler {
        fun isPinCodeValid(pinCode: String?): Boolean
        fun onDownloadClicked(pinCode: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list order is the order of the PIN characters, and it also decides where focus moves
        // next.
        val pinChars = binding.run { listOf(pinChar1, pinChar2, pinChar3, pinChar4, pinChar5, pinChar6) }
        pinChars.forEachIndexed { index, pinChar ->
            pinChar.doAfterTextChanged { text ->
                binding.warning.visibility = View.GONE
                // The code is rebuilt from all six fields on every change, so editing a middle
                // field also updates it. For example, "12", "3" and empty fields give "123".
                binding.pinCode = pinChars.joinToString("") { it.text }
                // go on with the next character
                if (text?.length == 1) pinChars.getOrNull(index + 1)?.requestFocus()
            }
        }

        // The lambda is what PinDownloader calls for a wrong PIN or any failed download, and it
        // shows the warning.
        binding.downloadHandler = PinDownloader(this) {
            binding.warning.visibility = View.VISIBLE
        }
    }

    override fun onNavigationOpened() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard via the root view's window token, so it closes whichever PIN field
        // has focus.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, PinActivity::class.java)
    }
}
