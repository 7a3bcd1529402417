package com.ralmeno

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import backend.BackendServer
import com.ralmeno.Activity.Login
import com.ralmeno.Activity.SplashActivity
import com.ralmeno.Fragment.QueryFragment
import com.ralmeno.Network.ApiConstants
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app under Robolectric against the backend stand-in, which every test starts afresh
 * on a free port of this machine.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Port 0 lets the system pick a free port. BASE_URL points there before any screen makes a
        // request.
        server = BackendServer().start(0)
        ApiConstants.BASE_URL = server.url()
    }

    @After
    fun stopBackend() = server.stop()

    /** Runs the main looper until [done] holds, so that the backend's replies are delivered. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // The limit is 15 s of real time, not looper time.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Each round plays one 16 ms frame of main-looper time, then sleeps 10 ms of real time
            // so the backend's threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The activity [from] started next, once it has started one. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("an activity started by ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        // Set by the wait before it returns, so it is not null here.
        return next!!
    }

    /** The app's start: the launcher activity, its version check one second later. */
    fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Plays the one second the splash waits before its version check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return splash
    }

    /** From the app's start to the login screen. */
    fun openLogin(): Login =
        Robolectric.buildActivity(Login::class.java, nextStarted(startSplash())).setup().get()

    /** From the app's start through login, as an agent of the stand-in's seed, to the main screen. */
    fun login(user: String = "HOK0000001", mpin: String = "1234"): MainActivity {
        val login = openLogin()
        login.findViewById<TextView>(R.id.etid).text = user
        login.findViewById<TextView>(R.id.etpass).text = mpin
        login.findViewById<View>(R.id.toAc).performClick()
        // The intent the login screen started is the one the main screen is built from.
        return Robolectric.buildActivity(MainActivity::class.java, nextStarted(login)).setup().get()
    }

    /** The fragment shown by the main screen's navigation host. */
    fun shownFragment(main: MainActivity): androidx.fragment.app.Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        // The nav host's primary navigation fragment is the destination on screen.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The shown view below [root] whose text is [text]. */
    fun shownView(root: View, text: String): View? = when {
        // A hidden view hides its whole subtree. The search is depth first and the first match
        // wins.
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownView(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the tile, row or button showing [text] below [root], as a person would. */
    fun tap(root: View, text: String) {
        waitUntil("\"$text\" to tap") { shownView(root, text) != null }
        var v = shownView(root, text)!!
        // Climbs from the text to the nearest ancestor with a click listener. If none has one, the
        // climb reaches a parent that is not a View and the cast throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Goes back to the home screen. */
    fun home(main: MainActivity) {
        while (shownFragment(main) !is com.ralmeno.Fragment.HomeFragment) main.onBackPressedDispatcher.onBackPressed()
    }

    /** From the home screen through the tile [section] to its row [row]: the screen it opens. */
    fun open(main: MainActivity, section: String, row: String): androidx.fragment.app.Fragment {
        home(main)
        tap(main.window.decorView, section)
        tap(main.window.decorView, row)
        return shownFragment(main)
    }

    /**
     * Picks the first row of [spinner] that [matches], as a person does: picking the row already
     * shown changes nothing (Robolectric's setSelection would report it as a new selection).
     */
    fun pick(spinner: Spinner, matches: (String) -> Boolean) {
        val items = { (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() } }
        waitUntil("a matching row in the spinner") { items().any(matches) }
        // After the wait a matching row exists, so row is not -1 here.
        val row = items().indexOfFirst(matches)
        if (spinner.selectedItemPosition != row) spinner.setSelection(row)
        // Waits for the selection to take before the caller reads it.
        waitUntil("the picked row") { spinner.selectedItemPosition == row }
    }

    /** The statement screen (Query Account) of [type] ("Loan EMI"/"Loan NONEMI") showing the ledger of [loan]. */
    fun statement(main: MainActivity, type: String, loan: String): QueryFragment {
        val q = open(main, "Query Account", type) as QueryFragment
        pick(q.requireView().findViewById(R.id.spnrPolicy)) { it.startsWith(loan) }
        tap(q.requireView(), "Show")
        // The ledger is on screen once its loan header shows.
        waitForText(main, "Loan ID: $loan")
        return q
    }

    /** Waits until [text] is on the screen of [activity] (a message, a reply's figures). */
    fun waitForText(activity: Activity, text: String) =
        waitUntil("\"$text\" on screen") { shownTexts(activity.window.decorView).contains(text) }

    /** The texts a person sees on the screen below [root], in order. */
    fun shownTexts(root: View): List<String> {
        if (!root.isShown) return emptyList()
        // Blank texts are dropped so they don't count as seen.
        if (root is TextView) return listOf(root.text.toString()).filter { it.isNotBlank() }
        if (root !is ViewGroup) return emptyList()
        return (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    }
}
