/*
 * Asks for a password in an AlertDialog and reports the result through the ok callback with the
 * typed text, or through the cancel callback. Passing wrongPassword as true shows a warning and
 * tints the field red.
 */
package de.elvetra.dialogs

import android.content.Context
import android.graphics.PorterDuff
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import de.elvetra.databinding.EnterPasswordDialogBinding

class EnterPasswordDialog {

    private lateinit var binding: EnterPasswordDialogBinding

    fun show(
            context: Context,
            text: String,
            ok: (password: String) -> Unit,
            cancel: () -> Unit,
            wrongPassword: Boolean = false
    ) {

        val builder = AlertDialog.Builder(context)

        val inflater = LayoutInflater.from(context)

        lateinit var dialog: AlertDialog

        // Set by either button before it dismisses, so the dismiss listener calls cancel only for
        // other dismissals, such as back or a touch outside.
        var handled = false

        binding = EnterPasswordDialogBinding.inflate(inflater)

        binding.text.setText(text)

        if (wrongPassword) {
            binding.wrongPassword.visibility = View.VISIBLE
            binding.passwordEdit.background.setColorFilter(ContextCompat.getColor(context, android.R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP)
        }

        binding.ok.setOnClickListener {
            handled = true
            ok(binding.passwordEdit.text.toString())
            dialog.dismiss()
        }

        binding.cancel.setOnClickListener {
            handled = true
            cancel()
            dialog.dismiss()
        }

        binding.showPasswordCb.setOnCheckedChangeListener { _, checked ->
            run {
                // Unchecked restores masking; checked clears the transformation so the password
                // shows as plain text.
                binding.passwordEdit.transformationMethod = if (!checked) PasswordTransformationMethod() else null
            }
        }

        dialog = builder
                .setView(binding.root)
                .setOnDismissListener {
                    if (!handled) cancel()
                }
                .create()

        // Requests that the keyboard be shown when the dialog window gains focus.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
    }
}
