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
import com.ralmeno.Activity.NoNetworkActivity
import com.ralmeno.Fragment.HomeFragment
import com.ralmeno.Fragment.OrcFragment
import com.ralmeno.Fragment.ProfileFragment
import com.ralmeno.Fragment.ReportsFragment
import com.ralmeno.Fragment.TheFatherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MainScreenTest : AppTest() {

    private fun rows(main: MainActivity, id: Int): RecyclerView {
        val list = main.findViewById<RecyclerView>(id)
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
        assertEquals(8, grid.adapter!!.itemCount)
        val chart = main.findViewById<PieChart>(R.id.chart)
        waitUntil("the loan chart") { chart.data != null }
        val slices = chart.data.dataSet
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
        assertEquals(View.GONE, main.findViewById<View>(R.id.navigation).visibility)
        rows(main, R.id.rvAllDest).tap("Own Downline ORC")
        assertTrue(shownFragment(main) is OrcFragment)
        waitForText(main, "HOK0000002 - RAVI KUMAR\nLevel 1 under HOK0000001, Phone 9876500002")
    }

    @Test
    fun unreachableBackendIsReportedOnLogin() {
        val login = openLogin()
        server.stop()
        login.findViewById<TextView>(R.id.etid).text = "HOK0000001"
        login.findViewById<TextView>(R.id.etpass).text = "1234"
        login.findViewById<View>(R.id.toAc).performClick()
        waitUntil("the failure message") { shownTexts(login.window.decorView).any { it.contains("127.0.0.1") } }
    }

    @Test
    fun lostNetworkOpensTheNoNetworkScreenUntilItIsBack() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Robolectric.buildActivity(com.ralmeno.Activity.Login::class.java).setup()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NoNetworkActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(NoNetworkActivity::class.java, opened).setup().get()
        screen.findViewById<View>(R.id.btn_dialog).performClick()
        assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        app.sendBroadcast(Intent("com.hello.action"))
        waitUntil("the screen to close") { screen.isFinishing }
    }
}
