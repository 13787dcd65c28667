/*
 * Edits a TimePreference with a TimePicker. When the dialog is bound, it splits the stored minutes
 * into hour and minute. On a positive close, it joins the picked values back into minutes and
 * stores them if the change listeners accept.
 */
package de.elvetra.ui.settings

import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.TimePicker

import androidx.preference.PreferenceDialogFragmentCompat

import de.elvetra.R

class TimePreferenceDialog : PreferenceDialogFragmentCompat() {
    private lateinit var mTimePicker: TimePicker

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        // R.id.edit must be a TimePicker in the dialog layout, and mTimePicker is valid only after
        // this bind.
        mTimePicker = view.findViewById(R.id.edit)

        val preference = preference
        var total: Int? = null
        if (preference is TimePreference) {
            total = preference.time
        }

        if (total != null) {
            // For 1245 the picker shows 20:45 (1245 / 60 = 20, 1245 % 60 = 45).
            val hour = total / 60
            val minute = total % 60

            // Whether the picker shows 12 or 24 hours follows the device setting.
            val is24h = DateFormat.is24HourFormat(context)
            mTimePicker.setIs24HourView(is24h)

            mTimePicker.currentHour = hour
            mTimePicker.currentMinute = minute
        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            // hour and minute exist from API 23; older versions use currentHour and currentMinute.
            val hour = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTimePicker.hour
            } else {
                mTimePicker.currentHour
            }
            val minute = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTimePicker.minute
            } else {
                mTimePicker.currentMinute
            }

            val total = hour * 60 + minute
            val preference = preference
            if (preference is TimePreference) {
                // A listener that returns false vetoes the change, and the stored time stays as it
                // was.
                if (preference.callChangeListener(total)) {
                    preference.time = total
                }
            }
        }
    }

    companion object {
        fun newInstance(key: String): TimePreferenceDialog {
            val dialog = TimePreferenceDialog()
            val args = Bundle(1)
            // The library's dialog reads this "key" argument to find its preference in the target
            // fragment.
            args.putString("key", key)
            dialog.arguments = args
            return dialog
        }
    }
}
