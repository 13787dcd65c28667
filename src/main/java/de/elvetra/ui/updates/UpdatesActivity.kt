/*
 * Shows an update prompt whose text and skip option depend on a Mode carried in the launching
 * intent, and can start a Play Core immediate update. newIntent builds that intent. onCreate reads
 * the mode, wires the buttons and records that the prompt was shown. onActivityResult closes the
 * screen only when the flow for UPDATE_REQUEST returns RESULT_OK.
 */
package de.elvetra.ui.updates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import de.elvetra.R
import de.elvetra.data.Prefs
import de.elvetra.databinding.ActivityUpdatesBinding
import de.elvetra.util.visible
import org.koin.android.ext.android.inject
import timber.log.Timber

class UpdatesActivity : AppCompatActivity() {

    private val binding by lazy { ActivityUpdatesBinding.inflate(layoutInflater) }
    private val prefs: Prefs by inject()
    private lateinit var mode: Mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires an intent built by newIntent: missing extras throw, and a non-Mode value fails
        // the cast.
        mode = intent.extras!!.get(EXTRAS_MODE) as Mode
        setContentView(binding.root)

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        binding.updateButton.setOnClickListener {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // The flow starts only after update info is fetched; no failure listener is attached,
            // so a failed lookup leaves the screen unchanged.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    UPDATE_REQUEST,
                )
            }
        }
        binding.skip.setOnClickListener { finish() }
        // In DEPRECATED mode skip is hidden, so the user cannot dismiss the prompt that way.
        binding.skip.visible(mode != Mode.DEPRECATED)
        binding.updateDescription.setText(
            when (mode) {
                Mode.DEPRECATED -> R.string.update_desc_deprecated
                Mode.UPDATE_DEPRECATED_SOON -> R.string.update_desc_deprecated_soon
                Mode.UPDATE_NEW_VERSION -> R.string.update_desc_new_version
            }
        )

        // Set on every creation, before any update has happened.
        prefs.updateNewestVersionShown = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST) {
            // A cancelled or failed flow keeps the screen open, so the update button stays
            // available for another try.
            if (resultCode != Activity.RESULT_OK) {
                Timber.d("Update flow failed! Result code: $resultCode")
            } else {
                prefs.updateUpdateInfo()
                finish()
            }
        }
    }

    enum class Mode {
        DEPRECATED,
        UPDATE_DEPRECATED_SOON,
        UPDATE_NEW_VERSION
    }

    companion object {

        private const val EXTRAS_MODE = "extras_mode"
        const val UPDATE_REQUEST = 1000

        @JvmStatic
        fun newIntent(context: Context, mode: Mode): Intent =
            Intent(context, UpdatesActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRAS_MODE, mode)
    }
}
