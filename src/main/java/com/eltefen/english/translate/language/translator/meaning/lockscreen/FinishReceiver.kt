/*
 * Finishes the held LockScreenActivity on any broadcast it gets; the activity registers it in
 * onCreate and unregisters it in onDestroy.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class FinishReceiver(private val activity: LockScreenActivity): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.finish()
    }

}
