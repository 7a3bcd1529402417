/*
 * Covers the main screen after login: bottom navigation, the home menu grid and loan chart fed by
 * the backend, and opening a section from its menu row. It also covers a login against a stopped
 * backend and the no-network screen driven by connectivity broadcasts. rows waits until a list has
 * items and laid-out rows, and tap clicks a row by its visible name. The last test follows the
 * count of registered network receivers as activities pause and resume in turn.
 */
package com.ralmeno

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmeno.Activity.Login
import com.ralmeno.Activity.NoNetworkActivity
import com.ralmeno.Activity.SplashActivity
import com.ralmeno.Fragment.HomeFragment
import com.ralmeno.Fragment.OrcFragment
import com.ralmeno.Fragment.ProfileFragment
import com.ralmeno.Fragment.ReportsFragment
import com.ralmeno.Fragment.TheFatherFragment
import com.ralmeno.Utility.NetworkChangeReciver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MainScreenTest : AppTest() {

    private fun rows(main: MainActivity, id: Int): RecyclerView {
        val list = main.findViewById<RecyclerView>(id)
        // Both checks are needed: the adapter can hold items before any row view is laid out, and
        // tap only searches laid-out children.
        waitUntil("rows in the list") { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        return list
    }

    private fun RecyclerView.tap(name: String) {
        val row = (0 until childCount).map { getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name).text == name }
        val item = row.findViewById<View>(R.id.homeItem)
        (if (item.hasOnClickListeners()) item else row).performClick()
    }

    @Test
    fun bottomNavigationSwitchesScreensUnderTheAgentsReportTitle() {
        val main = login()
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        // The first tab's title is built from the name of the logged-in agent, ANITA SHARMA.
        assertEquals("anita's Report", nav.menu.getItem(0).title.toString())
        nav.selectedItemId = R.id.reportsFragment
        assertTrue(shownFragment(main) is ReportsFragment)
        nav.selectedItemId = R.id.profileFragment
        assertTrue(shownFragment(main) is ProfileFragment)
        assertEquals(View.VISIBLE, nav.visibility)
        nav.selectedItemId = R.id.homeFragment
        assertTrue(shownFragment(main) is HomeFragment)
    }

    @Test
    fun homeShowsTheAgentsMenusAndLoanChartFromTheBackend() {
        val main = login()
        val grid = rows(main, R.id.rvItems)
        // The home grid holds eight menu entries for this agent.
        assertEquals(8, grid.adapter!!.itemCount)
        val chart = main.findViewById<PieChart>(R.id.chart)
        waitUntil("the loan chart") { chart.data != null }
        val slices = chart.data.dataSet
        // Maps each slice label to its count, so the two loan kinds can be looked up by name.
        val counts = (0 until slices.entryCount).associate { slices.getEntryForIndex(it).label to slices.getEntryForIndex(it).value }
        assertTrue(counts.keys.containsAll(setOf("Running Loans", "Pending Loans")))
        assertTrue(counts.values.all { it > 0 })
    }

    @Test
    fun sectionMenuRowOpensItsScreen() {
        val main = login()
        rows(main, R.id.rvItems).tap("ORC")
        assertTrue(shownFragment(main) is TheFatherFragment)
        assertEquals("ORC", main.findViewById<TextView>(R.id.title).text.toString())
        // A section screen hides the bottom navigation.
        assertEquals(View.GONE, main.findViewById<View>(R.id.navigation).visibility)
        rows(main, R.id.rvAllDest).tap("Own Downline ORC")
        assertTrue(shownFragment(main) is OrcFragment)
        waitForText(main, "HOK0000002 - RAVI KUMAR\nLevel 1 under HOK0000001, Phone 9876500002")
    }

    @Test
    fun unreachableBackendIsReportedOnLogin() {
        val login = openLogin()
        // Stopping the server after the login screen is up makes the submit fail.
        server.stop()
        login.findViewById<TextView>(R.id.etid).text = "HOK0000001"
        login.findViewById<TextView>(R.id.etpass).text = "1234"
        login.findViewById<View>(R.id.toAc).performClick()
        // The failure message shown contains 127.0.0.1.
        waitUntil("the failure message") { shownTexts(login.window.decorView).any { it.contains("127.0.0.1") } }
    }

    @Test
    fun lostNetworkOpensTheNoNetworkScreenUntilItIsBack() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // the screens shown listen for connectivity changes, once each
        val listening = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver is NetworkChangeReciver } }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(1, listening())
        val login = Robolectric.buildActivity(Login::class.java, nextStarted(splash.get()))
        // Pausing the splash screen before the login screen starts still leaves one receiver in
        // total, so the splash screen's receiver is gone by then.
        splash.pause()
        login.setup()
        assertEquals(1, listening())
        // The current network is kept so it can be restored later.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        // Because the broadcast is sticky, the latest connectivity intent also reaches receivers
        // registered afterwards, such as the no-network screen's.
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val opened = nextStarted(login.get())
        assertEquals(NoNetworkActivity::class.java.name, opened.component!!.className)
        login.pause()
        // Once paused, the login screen no longer listens.
        assertEquals(0, listening())

        val screen = Robolectric.buildActivity(NoNetworkActivity::class.java, opened).setup()
        // The no-network screen must stay open even though it registers while the network is down.
        assertFalse(screen.get().isFinishing)
        screen.get().findViewById<View>(R.id.btn_dialog).performClick()
        // The screen's button opens the network operator settings.
        assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, shadowOf(screen.get()).nextStartedActivity.action)
        shadowOf(cm).setActiveNetworkInfo(network)
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Once the network is back, the screen finishes itself.
        waitUntil("the screen to close") { screen.get().isFinishing }
        screen.pause().stop().destroy()
        // After destroy, the screen's own receiver is no longer registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === screen.get().receiver })

        login.resume()
        // Resuming registers the login screen's receiver again.
        assertEquals(1, listening())
        login.get().findViewById<TextView>(R.id.etid).text = "HOK0000001"
        login.get().findViewById<TextView>(R.id.etpass).text = "1234"
        login.get().findViewById<View>(R.id.toAc).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(login.get()))
        login.pause()
        main.setup()
        // Handing over to the main screen still leaves exactly one receiver.
        assertEquals(1, listening())
    }
}
