/*
 * Checks agent login and one-time MPIN registration against the test backend. submit fills the
 * user id and MPIN fields and presses the login button. The registration tests drive
 * OneTimeRegistrationActivity from a phone number to a chosen MPIN, then log in with that MPIN.
 */
package com.ralmeno

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.ralmeno.Activity.Login
import com.ralmeno.Activity.OneTimeRegistrationActivity
import com.ralmeno.Utility.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    private fun Login.submit(user: String, mpin: String) {
        findViewById<EditText>(R.id.etid).setText(user)
        findViewById<EditText>(R.id.etpass).setText(mpin)
        findViewById<View>(R.id.toAc).performClick()
    }

    @Test
    fun validAgentIsStoredAndReachesMainScreen() {
        val main = login()
        // A successful login stores the agent's id, name and branch in AppPreferences.
        assertEquals("HOK0000001", AppPreferences.getUSER_ID(main))
        assertEquals("ANITA SHARMA", AppPreferences.getUserName(main))
        assertEquals("CENTRAL BRANCH", AppPreferences.getUserBranchName(main))
    }

    @Test
    fun wrongMpinAndEmptyFieldsAreRefused() {
        val login = openLogin()
        login.submit("", "1234")
        waitForText(login, "ENTER USER ID")
        login.submit("HOK0000001", "")
        waitForText(login, "ENTER MPIN")
        login.submit("HOK0000001", "9999")
        waitForText(login, "INVALID USER")
        // None of the three refused attempts starts another screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun mpinToggleShowsAndHidesTheDigits() {
        val login = openLogin()
        val mpin = login.findViewById<EditText>(R.id.etpass)
        // The first tap masks the MPIN, and the second tap removes the masking so the digits show.
        login.findViewById<View>(R.id.hideShow).performClick()
        assertTrue(mpin.transformationMethod is PasswordTransformationMethod)
        login.findViewById<View>(R.id.hideShow).performClick()
        assertNull(mpin.transformationMethod)
    }

    @Test
    fun registeredMpinLetsTheAgentLogIn() {
        val reg = Robolectric.buildActivity(OneTimeRegistrationActivity::class.java).setup().get()
        val field = { id: Int -> reg.findViewById<EditText>(id) }
        field(R.id.edit_mobile).setText("9876500002")
        // Typing the phone number starts a lookup that fills in the agent code registered for that
        // phone.
        waitUntil("the phone lookup") { field(R.id.edit_code).text.toString() == "HOK0000002" }
        field(R.id.edit_pass).setText("ravi@123")
        assertEquals(View.VISIBLE, reg.findViewById<View>(R.id.li_mpin_layout).visibility)
        // 5 + i % 4 gives 5, 6, 7, 8 for the four MPIN boxes and the same again for the repeat
        // boxes, so both read 5678.
        listOf(R.id.edit_one_mpin, R.id.edit_two_mpin, R.id.edit_three_mpin, R.id.edit_four_mpin,
            R.id.edit_one_rpin, R.id.edit_two_rpin, R.id.edit_three_rpin, R.id.edit_four_rpin)
            .forEachIndexed { i, id -> field(id).setText("${5 + i % 4}") }
        // Changing the last repeat digit to 9 makes the two PINs differ, so registration is
        // refused.
        field(R.id.edit_four_rpin).setText("9")
        reg.findViewById<View>(R.id.btn_register).performClick()
        waitForText(reg, "MPIN DOES NOT MATCH!!!")
        field(R.id.edit_four_rpin).setText("8")
        reg.findViewById<View>(R.id.btn_register).performClick()
        // With matching PINs, registration goes on to the login screen, and the new MPIN 5678 then
        // logs the agent in.
        assertEquals(Login::class.java.name, nextStarted(reg).component!!.className)
        assertEquals("HOK0000002", AppPreferences.getUSER_ID(login("HOK0000002", "5678")))
    }

    @Test
    fun wrongRegistrationPasswordIsRefused() {
        val reg = Robolectric.buildActivity(OneTimeRegistrationActivity::class.java).setup().get()
        reg.findViewById<EditText>(R.id.edit_mobile).setText("9876500002")
        // The password field is enabled only once the phone lookup has answered.
        waitUntil("the phone lookup") { reg.findViewById<EditText>(R.id.edit_pass).isEnabled }
        reg.findViewById<EditText>(R.id.edit_pass).setText("ravi@124")
        // The wrong password is reported as soon as it is entered, with no button press.
        waitForText(reg, "INCORRECT PASSWORD ENTERED")
    }
}
