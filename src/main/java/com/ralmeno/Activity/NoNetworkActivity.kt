package com.ralmeno.Activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.NoNetworkActivityBinding

class NoNetworkActivity : AppCompatActivity() {
    private lateinit var binding: NoNetworkActivityBinding

    /**
     * Any broadcast this receiver is registered for closes the screen once the device is connected
     * again, so a connectivity or scan event returns the user to the previous activity.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AppUtilis.checkConnectivity(context)) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoNetworkActivityBinding.inflate(layoutInflater)
        clickMethod()
        setContentView(binding.root)
    }

    private fun clickMethod() {
        binding.btnDialog.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK opens the operator settings in their own task, so this screen
            // stays behind and can react to the resulting broadcasts.
            val intent = Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        val filter = IntentFilter()
        filter.addAction("com.hello.action")
        // Unregistered, with the two that onResume adds, in onDestroy: the screen stays registered
        // while the operator settings are in front of it.
        registerReceiver(receiver, filter)
    }

    override fun onResume() {
        super.onResume()
        var filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(receiver, filter)

        filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
