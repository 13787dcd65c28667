/*
 * Reads a code either from the camera scanner or from the search field and hands it to
 * PinDownloader. The camera runs only between onResume and onPause, and only once camera
 * permission is granted. When permission is missing, onCreate requests it, and the camera starts
 * on the resume that follows the permission dialog.
 */
package de.elvetra.ui.scanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.Result
import de.elvetra.R
import de.elvetra.databinding.ActivityScannerBinding
import de.elvetra.ui.AppSections
import de.elvetra.ui.NavigationActivity
import de.elvetra.ui.PinDownloader
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerActivity : NavigationActivity(), ZXingScannerView.ResultHandler {

    override val contentView: Int = R.layout.activity_scanner
    override val section: AppSections = AppSections.SCANNER

    private val binding: ActivityScannerBinding by lazy {
        ActivityScannerBinding.bind(findViewById(R.id.drawer_layout))
    }

    private lateinit var downloader: PinDownloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback shows a warning and resumes the camera preview, which the scanner pauses
        // after it delivers a result. When the callback fires is up to PinDownloader.
        downloader = PinDownloader(this) {
            Snackbar.make(binding.root, R.string.pin_warning, Snackbar.LENGTH_SHORT).show()
            binding.scannerView.resumeCameraPreview(this)
        }

        // a code can also be typed
        binding.searchEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                downloader.onDownloadClicked(view.text.toString())
                true
            } else {
                false
            }
        }

        // the camera starts when the activity resumes after the question
        if (!cameraPermitted()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        // The handler is set on every resume, before the camera starts, so that results reach
        // handleResult.
        binding.scannerView.setResultHandler(this)
        if (cameraPermitted()) binding.scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Stopping on pause releases the camera until the next resume starts it again.
        binding.scannerView.stopCamera()
    }

    private fun cameraPermitted() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun handleResult(result: Result) {
        // A scanned code goes the same way as a typed one.
        downloader.onDownloadClicked(result.text)
    }

    override fun onNavigationOpened() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the keyboard of the search field when the navigation opens.
        imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
    }

    companion object {
        private const val REQUEST_CAMERA = 1

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ScannerActivity::class.java)
    }
}
