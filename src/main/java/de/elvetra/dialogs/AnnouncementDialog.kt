/*
 * Shows an inflated announcement layout inside an AlertDialog, and its single ok button closes
 * that dialog.
 */
package de.elvetra.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import de.elvetra.databinding.AnnouncementDialogBinding

class AnnouncementDialog {

    private lateinit var binding: AnnouncementDialogBinding

    fun show(context: Context) {

        val builder = AlertDialog.Builder(context)

        val inflater = LayoutInflater.from(context)

        // Declared before the listener so the click handler can capture it; it is assigned before
        // show, so a click always finds it set.
        lateinit var dialog: AlertDialog

        binding = AnnouncementDialogBinding.inflate(inflater)

        binding.ok.setOnClickListener {
            dialog.dismiss()
        }

        dialog = builder
                .setView(binding.root)
                .create()
        dialog.show()
    }
}
