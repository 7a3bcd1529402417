package com.ralmeno.Utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralmeno.Activity.NoNetworkActivity

/**
 * Opens the no-network screen when connectivity is lost; when it is back, tells that screen
 * (through its "com.hello.action" broadcast) to close.
 */
class NetworkChangeReciver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (AppUtilis.checkConnectivity(context)) {
            // Sent on every change while connected, whether or not the no-network screen is open.
            context.sendBroadcast(Intent("com.hello.action"))
        } else {
            // A receiver's context is not an activity, so starting one needs
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(
                Intent(context, NoNetworkActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
