/*
 * Forwards every broadcast this receiver gets, with its intent, to LPService.enqueueWork without
 * inspecting it.
 */
package de.elvetra

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.elvetra.service.LPService

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LPService.enqueueWork(context, intent)
    }
}
