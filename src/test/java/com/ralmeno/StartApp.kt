package com.ralmeno

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test

/**
 * The app's start (README): SplashActivity under Robolectric against the backend stand-in,
 * then login as an agent of the stand-in's seed (-Dagent, -Dmpin) and the main screen, printing
 * what each screen shows. Not part of the test run (its name doesn't end in Test).
 */
class StartApp : AppTest() {

    /**
     * Prints each text visible on the screen, indented under the screen's name.
     */
    private fun show(screen: String, activity: Activity) =
        println("== $screen ==\n" + shownTexts(activity.window.decorView).joinToString("\n") { "  $it" })

    @Test
    fun start() {
        val splash = startSplash()
        show("Splash (version check at ${server.url()})", splash)
        val login = openLogin()
        show("Login", login)
        // The agent and MPIN come from system properties, falling back to these values when none
        // is given.
        val main = login(System.getProperty("agent", "HOK0000001"), System.getProperty("mpin", "1234"))
        // The menu rows arrive after login from a separate request.
        waitUntil("the home menu") { main.findViewById<RecyclerView>(R.id.rvItems).childCount > 0 }
        show("Home", main)
    }
}
