/*
 * A dialog preference that holds a single int: the time in minutes since midnight, as written by
 * TimePreferenceDialog. Its picker layout is dialog_time_preference.
 */
package de.elvetra.ui.settings

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.preference.DialogPreference

import de.elvetra.R

class TimePreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.preferenceStyle,
        defStyleRes: Int = defStyleAttr
) : DialogPreference(context, attrs, defStyleAttr, defStyleRes) {
    var time = 0
        set(t) {
            field = t
            // Each assignment is saved at once, which notifies listeners registered on the
            // preference file.
            persistInt(t)
        }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        // Default value from attribute. Fallback value is set to 0.
        return a.getInt(index, 0)
    }

    override fun onSetInitialValue(restoreValue: Boolean, defaultValue: Any?) {
        // On restore the saved int is used, with the current time (0 unless set) as the fallback;
        // otherwise the default from onGetDefaultValue is used.
        time = if (restoreValue) getPersistedInt(time) else defaultValue as Int
    }

    override fun getDialogLayoutResource(): Int = R.layout.dialog_time_preference
}
