/*
 * Hosts the navigation graph with a bottom navigation bar, and listens for connectivity broadcasts
 * only between resume and pause. onCreate inflates the layout and creates one receiver. Each
 * onResume registers that receiver, links the bar to the nav controller, adds a destination
 * listener and retitles the first menu item from the stored user name. onPause unregisters the
 * receiver. The listener shows the bar only on the reports, home and profile screens, and checks
 * the second item when home is reached.
 */
package com.ralmeno

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.NetworkChangeReciver
import com.ralmeno.databinding.ActivityMainBinding
import java.util.Locale

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private var navHostFragment: NavHostFragment? = null

    private lateinit var mNetworkReceiver: BroadcastReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        mNetworkReceiver = NetworkChangeReciver()
        setContentView(binding.root)

    }

    override fun onResume() {
        super.onResume()
        registerNetworkBroadcastForNougat()
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment?
        NavigationUI.setupWithNavController(binding.navigation, navHostFragment!!.navController)
        setNavFragment()
        // Takes the first word of the trimmed stored name, lowercased; for example, "Ann Lee"
        // gives "ann", so the item reads "ann's Report".
        val s = AppPreferences.getUserName(this).trim().split(" ")[0].lowercase(Locale.ROOT)
        binding.navigation.menu.getItem(0).setTitle("$s's Report")
    }

    private fun setNavFragment() {
        navHostFragment!!.navController.addOnDestinationChangedListener { _: NavController?, destination: NavDestination, _: Bundle? ->
            when (destination.id) {
                R.id.reportsFragment -> binding.navigation.visibility = View.VISIBLE
                R.id.homeFragment -> {
                    // Selects the second menu item whenever home is shown, even when home is
                    // reached without tapping the bar.
                    binding.navigation.menu.getItem(1).isChecked = true
                    binding.navigation.visibility = View.VISIBLE
                }
                R.id.profileFragment -> binding.navigation.visibility = View.VISIBLE
                else -> binding.navigation.visibility = View.GONE
            }
        }
    }

    private fun registerNetworkBroadcastForNougat() {
        registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()
        unregisterNetworkChanges()
    }

    protected fun unregisterNetworkChanges() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; it is
        // caught and printed so onPause completes.
        try {
            unregisterReceiver(mNetworkReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

}
