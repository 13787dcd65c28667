/*
 * Asks for a promo code in an AlertDialog. It calls ok when prefs.promocodes contains the entry
 * and cancel when the user backs out, and flags a rejected entry in place without closing.
 */
package de.elvetra.dialogs

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import de.elvetra.data.Prefs
import de.elvetra.databinding.PromoCodeDialogBinding

class PromoCodeDialog {

    private lateinit var binding: PromoCodeDialogBinding

    fun show(
        context: Context,
        prefs: Prefs,
        ok: () -> Unit,
        cancel: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // Declared before the click listeners so their lambdas can capture it. It is assigned
        // below before the dialog is shown, so no click can reach it unset.
        lateinit var dialog: AlertDialog
        binding = PromoCodeDialogBinding.inflate(inflater)
        binding.ok.setOnClickListener {
            val code = binding.codeEdit.text.toString()
            // A blank entry, or an empty code store, is always rejected and the dialog stays open.
            if (code.isNotBlank() && prefs.promocodes.isNotEmpty() && prefs.promocodes.contains(
                    code
                )
            ) {
                ok()
                dialog.dismiss()
            } else {
                showWrongCodeHint(context)
            }
        }
        binding.cancel.setOnClickListener {
            cancel()
            dialog.dismiss()
        }
        dialog = builder
            .setView(binding.root)
            .setOnDismissListener {
                // Runs cancel whenever the dialog closes, including by back press or an outside
                // touch.
                cancel()
            }
            .create()
        // Requests the soft keyboard as the dialog opens, so the code field can be typed into at
        // once.
        dialog.window?.setSoftInputMode(SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
    }

    private fun showWrongCodeHint(context: Context) {
        binding.wrongCode.visibility = View.VISIBLE
        // SRC_ATOP tints the field's existing background drawable red while keeping its shape.
        binding.codeEdit.background.setColorFilter(
            ContextCompat.getColor(
                context,
                android.R.color.holo_red_dark
            ), PorterDuff.Mode.SRC_ATOP
        )
    }
}
