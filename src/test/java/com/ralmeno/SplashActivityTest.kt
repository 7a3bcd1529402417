/*
 * Checks the splash version check: an accepted version starts Login, while a newer server version
 * shows an update card whose tap downloads the update into the files directory.
 */
package com.ralmeno

import android.view.View
import com.ralmeno.Activity.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class SplashActivityTest : AppTest() {

    @Test
    fun acceptedVersionOpensLogin() {
        assertEquals(Login::class.java.name, nextStarted(startSplash()).component!!.className)
    }

    @Test
    fun rejectedVersionShowsUpdateAndDownloadsIt() {
        // With the server at 9.9 the app's version compares lower, so the check refuses it.
        server.latestVersion("9.9")
        val splash = startSplash()
        waitUntil("the update card") { splash.binding.mcUpdateContainer.visibility == View.VISIBLE }
        splash.binding.tvUpdate.performClick()
        waitUntil("the download to finish") { splash.binding.tvUpdate.visibility == View.GONE }
        assertTrue(File(splash.filesDir, "update.apk").length() > 0)
    }
}
