/*
 * Exercises the two New Request screens, member KYC upload and member join, against the test
 * backend, and reads the backend back over HTTP to see what was stored. Pictures reach the app as
 * activity results: pick opens a picture sheet, taps Camera or Gallery and answers the capture or
 * picker intent. The permissions are granted first, and kycDoc and route query the server
 * directly. The join tests fill the form through its binding, choose a birth date in the date
 * dialog and read the reply dialog.
 */
package com.ralmeno

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.Fragment.MemberJoinFragment
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.URL
import java.time.Duration

/** Member KYC upload and member join, both opened from the home screen's "New Request" menu. */
class NewRequestTest : AppTest() {

    /**
     * Logs in, waits for the New Request entry and taps it, then taps the named row of the menu it
     * opens.
     */
    private fun open(row: String): MainActivity {
        val main = login()
        waitForText(main, "New Request")
        tap(main.window.decorView, "New Request")
        waitForText(main, row)
        tap(main.window.decorView, row)
        return main
    }

    /**
     * Sends a GET for the path on the test server and parses the reply body as a JSON object.
     */
    private fun route(path: String) = JSONObject(URL(server.url() + path).readText())

    private fun kycDoc(member: String, doc: String): JSONObject {
        val rows = route("Member/GET_KycUploadDetails?ApplicantType=Member&ApplicantNo=$member").getJSONArray("Data")
        // first throws if the member has no document row with that DocName.
        return (0 until rows.length()).map { rows.getJSONObject(it) }.first { it.getString("DocName") == doc }
    }

    /**
     * An 8×8 bitmap filled with one colour, enough to tell the pictures apart.
     */
    private fun picture(color: Int) = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** Opens the picture sheet with [sheetOpener], taps [source] and answers with [result]. */
    private fun pick(main: MainActivity, sheetOpener: Int, source: String, resultCode: Int, result: Intent?) {
        main.findViewById<View>(sheetOpener).performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, source)
        // Answers the last intent started for a result, then idles the main looper so the result
        // handler runs.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, resultCode, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Without these permissions the Camera choice is refused, as the second KYC test shows.
     */
    private fun grantPictures(main: MainActivity) = shadowOf(main.application)
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

    private fun savedPictures(main: MainActivity) =
        main.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.sortedBy { it.lastModified() }

    @Test
    fun kycPhotoIsUploadedAndListedWithItsImage() {
        val main = open("Member Kyc")
        val member = main.findViewById<TextView>(R.id.memberNumber)
        waitUntil("the member's documents") { member.text.toString() == "MEM0001" }
        grantPictures(main)
        // A camera capture answers with the picture as the data extra of the result intent.
        pick(main, R.id.panDp, "Camera", Activity.RESULT_OK, Intent().putExtra("data", picture(Color.BLUE)))
        waitUntil("the upload reply") { ShadowToast.getTextOfLatestToast() == "PAN Card uploaded successfully" }

        val pan = kycDoc("MEM0001", "PAN Card")
        assertEquals("Uploaded", pan.getString("IsUpload"))
        val served = URL(server.url() + "Images/" + pan.getString("docPath")).readBytes()
        // The served image matches the newest picture the app saved byte for byte, so that file is
        // what was uploaded.
        assertArrayEquals(savedPictures(main).last().readBytes(), served)

        // another member's documents replace the verified photo badge and the PAN picture of the first
        val badge = main.findViewById<View>(R.id.profileKyc)
        assertEquals(View.VISIBLE, badge.visibility)
        // Choosing the member whose entry starts with MEM0002 reloads the documents for that
        // member.
        pick(main.findViewById(R.id.spnrMember)) { it.startsWith("MEM0002") }
        waitUntil("the second member's documents") { member.text.toString() == "MEM0002" && badge.visibility == View.GONE }
        // The first member's PAN picture is cleared, not carried over.
        assertNull(main.findViewById<ImageView>(R.id.panImg).drawable)
    }

    @Test
    fun kycPictureNeedsPermissionAndACompletedCapture() {
        val main = open("Member Kyc")
        waitUntil("the member list") { main.findViewById<TextView>(R.id.memberNumber).text.isNotEmpty() }
        main.findViewById<View>(R.id.voterDp).performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Camera")
        // Without permission, the Camera choice only shows a toast.
        assertEquals("NEED PERMISSION", ShadowToast.getTextOfLatestToast())
        // Drains every intent started for a result until none is left; none of them may be a
        // capture request.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivityForResult }
            .none { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE })

        grantPictures(main)
        // A cancelled capture leaves the Voter ID document not uploaded.
        pick(main, R.id.voterDp, "Camera", Activity.RESULT_CANCELED, null)
        assertEquals("Not Uploaded", kycDoc("MEM0001", "Voter ID").getString("IsUpload"))
    }

    private fun joinForm(main: MainActivity): MemberJoinFragment {
        val join = shownFragment(main) as MemberJoinFragment
        // The form's three lookup spinners are filled from the backend, so the test waits for all
        // of them before typing.
        waitUntil("the lookup lists") {
            listOf(join.binding.Occupation, join.binding.spinNomineeRel, join.binding.spinRgsAmount)
                .all { (it.adapter?.count ?: 0) > 0 }
        }
        return join
    }

    private fun MemberJoinFragment.pickDob(year: Int) {
        binding.tvDobMember.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0 here, so 2 is March; 10 March 1995 is later stored as 10/03/1995.
        picker.updateDate(year, 2, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialogTexts() = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun joinedMemberIsInTheMemberListWithPhotoAndSignature() {
        val main = open("Member Join")
        val join = joinForm(main)
        val b = join.binding
        b.etMemberName.setText("PREETI SINGH")
        b.etFatherName.setText("OM SINGH")
        join.pickDob(1995)
        b.etPhoneNo.setText("9811100009")
        b.etAddress.setText("5 Marine Drive")
        b.etPinCode.setText("400001")
        waitUntil("the pincode lookup") { b.District.text.toString() == "Mumbai" }
        // The state is compared trimmed, since only its words matter here.
        assertEquals("Maharashtra", b.state.text.toString().trim())
        grantPictures(main)
        pick(main, R.id.uploadDp, "Camera", Activity.RESULT_OK, Intent().putExtra("data", picture(Color.RED)))
        val sign = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { picture(Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registers a PNG under a content Uri so the app's content resolver can open the chosen
        // gallery picture.
        shadowOf(main.contentResolver).registerInputStream(sign, png.toByteArray().inputStream())
        pick(main, R.id.SingDp, "Gallery", Activity.RESULT_OK, Intent().setData(sign))

        b.btnMemberJoin.performClick()
        waitUntil("the join reply") { dialogTexts().any { it.startsWith("Member No: MEM") } }
        // Takes the member number from the reply dialog's text for the backend lookups below.
        val no = dialogTexts().first { it.startsWith("Member No: ") }.removePrefix("Member No: ")
        val stored = route("Member/Get_Member_MemberDetails?MemberCode=$no").getJSONObject("Data")
        assertEquals("9811100009|400001|Maharashtra|10/03/1995", listOf("Phone", "PIN", "State", "MemberDOB").joinToString("|") { stored.optString(it) })
        assertEquals("Uploaded", kycDoc(no, "Profile Image").getString("IsUpload"))
        assertEquals("Uploaded", kycDoc(no, "Signature").getString("IsUpload"))

        tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        // Goes back twice, then opens the profile tab and its member list; each view is waited for
        // because it only shows once the previous step's screen is up.
        listOf(R.id.ivback, R.id.back, R.id.profileFragment, R.id.memberList).forEach { id ->
            waitUntil("view $id") { main.findViewById<View>(id)?.isShown == true }
            main.findViewById<View>(id).performClick()
        }
        val members = { main.findViewById<RecyclerView>(R.id.rvMemberList) }
        // The agent had four members before, so five rows means the new member was added;
        // scrolling to row 4 lays that row out.
        waitUntil("the new member's row") { members()?.adapter?.itemCount == 5 }
        members().scrollToPosition(4)
        waitForText(main, "PREETI SINGH")
        // The new member's row shows the number given in the reply.
        assertTrue(shownTexts(main.window.decorView).contains(no))
    }

    @Test
    fun joinFormChecksItsFieldsPincodeAndSponsor() {
        val main = open("Member Join")
        val join = joinForm(main)
        val b = join.binding
        b.etMemberName.setText("")
        b.btnMemberJoin.performClick()
        assertEquals("Enter member name", b.etMemberName.error)
        b.etMemberName.setText("PREETI SINGH")
        b.etFatherName.setText("OM SINGH")
        b.btnMemberJoin.performClick()
        // A missing birth date is reported as a message, not as a field error.
        waitForText(main, "SELECT DATE OF BIRTH")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // the message goes away
        join.pickDob(1995)
        b.etPhoneNo.setText("981110000")
        b.btnMemberJoin.performClick()
        // Nine digits are refused as a phone number.
        assertEquals("Enter valid phone no", b.etPhoneNo.error)
        b.etPhoneNo.setText("9811100009")
        b.etAddress.setText("5 Marine Drive")
        b.etPinCode.setText("999999")
        // An unknown pincode is flagged by the lookup, and submitting then marks the pincode
        // field.
        waitForText(main, "Invalid Pincode")
        b.btnMemberJoin.performClick()
        assertEquals("Enter valid pin code", b.etPinCode.error)

        b.etPinCode.setText("110001")
        waitUntil("the pincode lookup") { b.District.text.toString() == "New Delhi" }
        b.etSponsorCode.setText("HOK9999999")
        b.btnMemberJoin.performClick()
        // The backend refuses an unknown sponsor, and the refusal is reported in the reply dialog.
        waitUntil("the join reply") { dialogTexts().contains("Unknown sponsor code") }
        // The agent still has four members, so the refused join stored nothing.
        assertEquals("Member list of the agent", 4,
            route("Agent/GET_Agent_MemberListByAgent?SponsorCode=HOK0000001").getJSONArray("Data").length())
    }
}
