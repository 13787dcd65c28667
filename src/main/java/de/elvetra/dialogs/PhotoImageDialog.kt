/*
 * Shows a remote image in a plain AlertDialog. Glide loads it into a square view whose side
 * follows the screen's width in portrait or its height in landscape.
 */
package de.elvetra.dialogs

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import de.elvetra.databinding.PhotoImageDialogBinding
import de.elvetra.util.dpToPx

class PhotoImageDialog {

    private lateinit var dialog: AlertDialog
    private lateinit var binding: PhotoImageDialogBinding

    fun show(context: Context, imageUrl: String) {
        binding = PhotoImageDialogBinding.inflate(LayoutInflater.from(context))

        // show image in dialog
        val width = context.resources.configuration.let {
            // A 1080 px wide portrait screen gives a square of 1080 px minus the pixel value of 32
            // dp on each side.
            if (it.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                context.resources.displayMetrics.heightPixels
            } else {
                context.resources.displayMetrics.widthPixels
            }
        }
        binding.image.layoutParams = ViewGroup.LayoutParams(
            width - dpToPx(32),
            width - dpToPx(32)
        )
        Glide.with(context)
            .load(imageUrl)
            .into(binding.image)
        dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .show()
    }

    fun dismiss() {
        // Must be called only after show, because dialog is lateinit.
        dialog.dismiss()
    }

}
