/*
 * Drives the agent's profile screen after a login: the stored agent's details and picture, the
 * logout confirmation, and the member list. Each test starts from openProfile, which logs in and
 * taps the profile tab, letting a frame pass before and after the tap. The logout test also reads
 * the login flag back from the app's private preferences.
 */
package com.ralmeno

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.net.URL

class ProfileTest : AgentScreenTest() {
    private fun openProfile(): MainActivity {
        val main = login()
        nextFrame()
        main.findViewById<View>(R.id.profileFragment).performClick()
        nextFrame()
        return main
    }

    /**
     * Reads the flag that logout clears; a missing key reads as false, so it counts as logged out.
     */
    private fun loggedIn(main: MainActivity) =
        main.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getBoolean("UserLoginStatus", false)

    @Test
    fun profileShowsTheStoredAgentAndTheirPicture() {
        val main = openProfile()
        see(main, "ANITA SHARMA")
        assertTrue(main.texts().containsAll(listOf("9876500001", "HOK0000001", "Member list", "Logout")))
        // The expected colour comes from the picture the backend serves at the agent's image path,
        // fetched over HTTP apart from the app.
        val stored = BitmapFactory.decodeStream(URL(server.url() + "Images/Agent/HOK0000001.png").openStream())
        val pic = main.findViewById<ImageView>(R.id.userPic)
        // The picture may arrive after the screen opens, so the check repeats, advancing a frame
        // each time. A missing or non-bitmap drawable compares as null and keeps the wait going.
        waitUntil("the agent's picture") {
            nextFrame()
            (pic.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == stored.getPixel(0, 0)
        }
    }

    @Test
    fun logoutAsksFirstThenClearsTheLoginFlagAndClosesTheMainScreen() {
        val main = openProfile()
        main.findViewById<View>(R.id.logout).performClick()
        val ask = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(shownTexts(ask).containsAll(listOf("LOGOUT", "Are You Sure to logout")))
        // Cancel must leave the activity running and the flag set. Only the second dialog's YES
        // finishes the activity and clears the flag.
        tapText(ask, "Cancel")
        assertFalse(main.isFinishing)
        assertTrue(loggedIn(main))
        main.findViewById<View>(R.id.logout).performClick()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "YES")
        assertTrue(main.isFinishing)
        assertFalse(loggedIn(main))
    }

    @Test
    fun memberListShowsTheAgentsOwnMembers() {
        val main = openProfile()
        main.findViewById<View>(R.id.memberList).performClick()
        see(main, "SUNITA DEVI")
        assertTrue(main.texts().containsAll(listOf("MEM0001", "9811100001", "15 Feb 1990", "ABCDE1234F",
            "12 Gandhi Nagar", "MOHAN LAL", "GEETA RANI")))
        // The list holds only members whose sponsor is this agent, so another agent's member must
        // not appear.
        assertFalse(main.texts().contains("KAMLA DEVI"))
    }
}
