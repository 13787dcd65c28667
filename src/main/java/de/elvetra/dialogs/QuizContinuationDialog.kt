/*
 * Shows a two-button dialog built from an inflated view binding; each button runs its
 * caller-supplied callback and then dismisses the dialog.
 */
package de.elvetra.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import de.elvetra.databinding.QuizContinuationDialogBinding

class QuizContinuationDialog {

    private lateinit var binding: QuizContinuationDialogBinding

    fun show(context: Context, ok: () -> Unit, cancel: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        binding = QuizContinuationDialogBinding.inflate(inflater)
        // Declared before the listeners so their lambdas can capture it; it is assigned at
        // create() before any click can fire.
        lateinit var dialog: AlertDialog

        binding.ok.setOnClickListener {
            ok()
            dialog.dismiss()
        }
        binding.cancel.setOnClickListener {
            cancel()
            dialog.dismiss()
        }
        dialog = builder.setView(binding.root).create()
        dialog.show()
    }
}
