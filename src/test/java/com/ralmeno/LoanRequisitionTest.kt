/*
 * Exercises loan requisition end to end: a personal loan for a picked member, a group loan for the
 * rows given details in the Set dialog, and the loan statement. Each screen loads scheme details
 * after a request, so the helpers wait for a term adapter or shown texts before typing. Picking a
 * member reloads the schemes, which pickMember detects by a new adapter instance. The ids shown in
 * result dialogs are reused to find the new loans in tracking, the statement and the group list.
 * The adapter test binds rows directly, without a screen.
 */
package com.ralmeno

import android.app.Dialog
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ralmeno.Adapter.GrpLoanAdapter
import com.ralmeno.Fragment.GroupLoanRequisitionFragment
import com.ralmeno.Fragment.LoanRequisitionFragment
import com.ralmeno.Models.grpMemberList.GroupReqDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

/** Personal and group loan requisition from the Loan Section menu, and the loan statement. */
class LoanRequisitionTest : AppTest() {

    /**
     * Finds a view by id and fails at once with a null-pointer error if the screen lacks it.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * The same lookup for dialogs, through the window's decor view.
     */
    private fun <T : View> Dialog.v(id: Int): T = window!!.decorView.findViewById<T>(id)!!

    /** The app's result dialog (CustomDailog), once it shows. */
    private fun resultDialog(): Dialog {
        // Matches the showing dialog that has positiveBtn, skipping dialogs without it.
        waitUntil("the result dialog") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.positiveBtn) != null } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Yields an empty list while the spinner has no adapter.
     */
    private fun items(s: Spinner) = (0 until (s.adapter?.count ?: 0)).map { s.adapter.getItem(it).toString() }

    /** The personal loan screen, once its first scheme's details are shown. */
    private fun personalLoan(main: MainActivity): LoanRequisitionFragment {
        val f = open(main, "Loan Section", "New Loan Requisition") as LoanRequisitionFragment
        // The term spinner gets an adapter once the scheme's details arrive; before that the
        // screen is not ready for input.
        waitUntil("the scheme's details") { f.v<Spinner>(R.id.spin_term).adapter != null }
        return f
    }

    /** Picks [member] from the dropdown; the schemes are then reloaded for that member. */
    private fun pickMember(f: LoanRequisitionFragment, member: String) {
        val terms = f.v<Spinner>(R.id.spin_term)
        // The current adapter is kept so the reload after the pick can be detected by identity.
        val first = terms.adapter
        val pick = f.v<AutoCompleteTextView>(R.id.tvAuto_member)
        waitUntil("the member list") { pick.adapter.count > 0 }
        pick.showDropDown()
        // Idles the main looper so the popup exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // Rows read name - code, so the code at the end identifies the member.
        val row = (0 until list.count).first { list.getItemAtPosition(it).toString().endsWith(member) }
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row))
        // Both must hold, the code shown and a new term adapter, so later reads see the member's
        // schemes.
        waitUntil("the member's details and schemes") { f.v<TextView>(R.id.code).text.toString() == member && terms.adapter !== first }
    }

    @Test
    fun requisitionedLoanIsFoundByTrackingAndInTheStatement() {
        val main = login()
        val f = personalLoan(main)
        pickMember(f, "MEM0002")
        assertEquals("MOHAN LAL - MEM0002", f.v<TextView>(R.id.tvAuto_member).text.toString())
        // The member's scheme fills ROI 10 and the field carries no error.
        assertEquals("10", f.v<TextView>(R.id.Roi).text.toString())
        assertNull(f.v<EditText>(R.id.Roi).error)
        // Index 6 is a 12-month term, as the tracking screen below confirms.
        f.v<Spinner>(R.id.spin_term).setSelection(6)
        shadowOf(Looper.getMainLooper()).idle()
        f.v<EditText>(R.id.LoanAmount).setText("12000")
        // Flat interest: 12000 x 10% x 1 year = 1200, and (12000 + 1200) / 12 = 1100.
        waitUntil("the EMI") { f.v<TextView>(R.id.emi).text.toString() == "1100" }
        f.v<EditText>(R.id.GuarrantorName).setText("RAMESH GUPTA")
        f.v<View>(R.id.btnLoanRequest).performClick()
        val done = resultDialog()
        assertEquals("Loan requisition submitted", done.v<TextView>(R.id.head).text.toString())
        // The dialog title holds the new loan id, used for tracking and the statement.
        val id = done.v<TextView>(R.id.title).text.toString()
        done.v<View>(R.id.positiveBtn).performClick()
        waitUntil("the SMS notice") { server.sms().isNotEmpty() }
        assertEquals("9811100002", server.sms()[0]["mobile"])
        assertTrue(server.sms()[0]["message"]!!.startsWith("Dear MOHAN LAL"))

        // Back leaves the requisition screen for the one holding the loan history entry.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.LlLoanHistory)!!.performClick()
        val track = shownFragment(main)
        track.v<EditText>(R.id.loanId).setText(id)
        track.v<View>(R.id.search).performClick()
        // The tracking line is matched whole: id, name, then amount on the next line.
        waitForText(main, "Loan Id: $id (MOHAN LAL)\n12000")
        assertEquals("Loan terms (months)\n12", track.v<TextView>(R.id.tvTerm).text.toString())

        main.onBackPressedDispatcher.onBackPressed()
        val q = statement(main, "Loan EMI", id)
        assertEquals(listOf("Loan ID: $id", "Member ID: MEM0002", "Name: MOHAN LAL", "Loan Name: Personal Loan Monthly",
            "Loan Amount: 12000.0", "Interest: 1200.0", "ROI: 10.0", "Term: 12", "Mode: Monthly", "EMI: 1100.0"),
            shownTexts(q.v(R.id.li_header)))
        // A new loan shows instalment row 0 in the ledger.
        waitForText(main, "INST NO: 0")
    }

    @Test
    fun personalLoanScreenChecksItsInputs() {
        val main = login()
        val f = personalLoan(main)
        f.v<View>(R.id.btnLoanRequest).performClick()
        // Submitting with no member sets an error on the member code field.
        assertNotNull("no member picked", f.v<TextView>(R.id.code).error)
        // a member whose name holds a hyphen is looked up by their number
        pickMember(f, "MEM0005")
        pickMember(f, "MEM0001")
        // the scheme's whole term range is offered, MaxTerm included
        assertEquals((6..24).map { "$it" }, items(f.v(R.id.spin_term)))
        val amount = f.v<EditText>(R.id.LoanAmount)
        val roi = f.v<EditText>(R.id.Roi)
        val emi = f.v<TextView>(R.id.emi)
        amount.setText(".")
        // A lone dot is no number.
        assertEquals("ENTER VALID LOAN AMOUNT", amount.error)
        amount.setText("200000")
        // 200000 is out of the scheme's amount range.
        assertEquals("ENTER VALID LOAN AMOUNT", amount.error)
        f.v<View>(R.id.btnLoanRequest).performClick()
        // Submitting with an invalid amount leaves no EMI and flags the EMI field.
        assertEquals("no EMI yet", "ENTER LOAN AMOUNT", emi.error)
        amount.setText("12000")
        // At the first term, 6 months, ROI 10 gives 12000 x 10% x 0.5 = 600 interest, and 12600 /
        // 6 = 2100.
        waitUntil("the EMI at the minimum ROI") { emi.text.toString() == "2100" }
        roi.setText("30")
        // 30 is above the scheme's ROI range.
        assertEquals("ENTER VALID ROI", roi.error)
        roi.setText("")
        assertEquals("ENTER LOAN ROI", roi.error)
        // the scheme's maximum ROI is accepted and priced
        roi.setText("24")
        // At 24%: 12000 x 24% x 0.5 = 1440, and 13440 / 6 = 2240.
        waitUntil("the EMI at the maximum ROI") { emi.text.toString() == "2240" }
        // an emptied ROI is refused on submission
        roi.setText("")
        f.v<View>(R.id.btnLoanRequest).performClick()
        // On submit an empty ROI gets the validity message, not the one shown while typing.
        assertEquals("ENTER VALID ROI", roi.error)
    }

    /** The group screen with its group's borrower rows shown. */
    private fun groupLoan(main: MainActivity): GroupLoanRequisitionFragment {
        val f = open(main, "Loan Section", "Group Loan Requisition") as GroupLoanRequisitionFragment
        // Waits for both the group name and a borrower row.
        waitForText(main, "MAHILA SHAKTI")
        waitForText(main, "MOHAN LAL")
        return f
    }

    @Test
    fun groupLoanIsCreatedForTheSetRowsOnly() {
        val main = login()
        val f = groupLoan(main)
        assertEquals("Group Loan Requisition", f.v<TextView>(R.id.title).text.toString())
        assertEquals("GEETA RANI", f.v<TextView>(R.id.tvGroupHead).text.toString())
        // Set opens the details dialog for the borrower that has no loan.
        tap(f.requireView(), "Set")
        val set = ShadowDialog.getLatestDialog()
        assertEquals("Set Loan details for MOHAN LAL", set.v<TextView>(R.id.name).text.toString())
        waitUntil("the scheme's details") { set.v<Spinner>(R.id.spin_group_loan_term).adapter != null }
        // The group scheme fills ROI 18 without error, and its terms run up to 52.
        assertEquals("18", set.v<TextView>(R.id.Roi).text.toString())
        assertNull(set.v<EditText>(R.id.Roi).error)
        assertEquals("52", items(set.v(R.id.spin_group_loan_term)).last())
        set.v<EditText>(R.id.LoanAmount).setText("10000")
        waitUntil("the EMI") { set.v<TextView>(R.id.tv_emi_amount).text.isNotEmpty() }
        set.v<View>(R.id.cvSelectButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After Set the row shows Waiting.. until the loan is created.
        assertTrue(shownTexts(f.v(R.id.rv_group_loan)).contains("Waiting.."))
        // btnCalculateEmi submits the rows that were set.
        f.v<View>(R.id.btnCalculateEmi).performClick()
        val done = resultDialog()
        assertEquals("GROUP LOAN CREATED SUCCESSFULLY", done.v<TextView>(R.id.head).text.toString())
        val id = done.v<TextView>(R.id.title).text.toString().removePrefix("Loan ID(s) ")
        // The id is passed as the message, so a failing match shows it.
        assertTrue(id, id.matches(Regex("GL\\d{6}")))
        done.v<View>(R.id.positiveBtn).performClick()

        tap(main.window.decorView, "Group Loan Requisition")
        val again = shownFragment(main)
        waitForText(main, id)
        // one new loan, for the row that was set; the row that already had a loan keeps it
        assertEquals(listOf("MOHAN LAL", "MEM0002", id, "Group Loan Weekly", "10000", "18", "12", "867.95", "Open"),
            shownTexts(again.v<ViewGroup>(R.id.rv_group_loan).getChildAt(0)))
        assertTrue(shownTexts(again.v(R.id.rv_group_loan)).contains("GL000001"))
        // No Set button remains once every row has a loan.
        assertTrue(shownView(again.requireView(), "Set") == null)
    }

    @Test
    fun groupLoanChecksTheSetDialogAndRefusesAnEmptyList() {
        val main = login()
        val f = groupLoan(main)
        f.v<View>(R.id.btnCalculateEmi).performClick()
        val failed = resultDialog()
        // With no row set, submission is refused before anything is created.
        assertEquals("No loan details were set", failed.v<TextView>(R.id.desc).text.toString())
        failed.v<View>(R.id.nagetiveBtn).performClick()

        tap(f.requireView(), "Set")
        val set = ShadowDialog.getLatestDialog()
        waitUntil("the scheme's details") { set.v<Spinner>(R.id.spin_group_loan_term).adapter != null }
        set.v<View>(R.id.cvSelectButton).performClick()
        assertNotNull("no amount", set.v<EditText>(R.id.LoanAmount).error)
        // A missing amount flags the field and keeps the dialog open.
        assertTrue(set.isShowing)
        val roi = set.v<EditText>(R.id.Roi)
        roi.setText("25")
        // 25 is above the 24 maximum.
        assertEquals("ENTER VALID ROI", roi.error)
        roi.setText(".")
        assertEquals("ENTER VALID ROI", roi.error)
        set.v<EditText>(R.id.LoanAmount).setText("60000")
        // 60000 is above the scheme's amount limit.
        assertEquals("ENTER VALID LOAN AMOUNT", set.v<EditText>(R.id.LoanAmount).error)
        // the scheme's maximum ROI is accepted and priced
        set.v<EditText>(R.id.LoanAmount).setText("5200")
        roi.setText("24")
        val emi = set.v<TextView>(R.id.tv_emi_amount)
        // The dialog's first term, 12 weeks, at 24%: 5200 x 24% x 12/52 = 288, and (5200 + 288) /
        // 12 = 457.33.
        waitUntil("the EMI") { emi.text.toString() == "457.33" }
        // a new term is priced again
        pick(set.v(R.id.spin_group_loan_term)) { it == "52" }
        waitUntil("the EMI of 52 instalments") { emi.text.isNotEmpty() && emi.text.toString() != "457.33" }
        // an amount with decimals is priced and set
        set.v<EditText>(R.id.LoanAmount).setText("5200.5")
        waitUntil("the EMI") { emi.text.isNotEmpty() }
        set.v<View>(R.id.cvSelectButton).performClick()
        // Valid details close the dialog.
        assertFalse(set.isShowing)
    }

    @Test
    fun borrowerRowShowsOnlyItsOwnActionWhenItsViewIsReused() {
        // Rows are inflated outside any activity, with the app's theme applied through this
        // wrapper.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Microfinance)
        // Builds a row from lenient JSON with single quotes and bare names; rows differ only in
        // loan id and closed flag.
        val row = { loan: String, closed: Boolean ->
            Gson().fromJson("{MemberName:'GEETA RANI',MemberCode:'MEM0003',Scheme:'Group Loan Weekly',LoanAmount:'10000'," +
                "Term:'20',ROI:'20',EMI:'600',LoanID:'$loan',IsClosed:$closed,CollectorId:'HOK0000001'}", GroupReqDataItem::class.java)
        }
        // The fragment is constructed but never attached.
        val adapter = GrpLoanAdapter(context, arrayListOf(row("GL000001", false), row("GL000002", true)), GroupLoanRequisitionFragment())
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // The open loan is bound first and the closed one into the same holder after it, so each
        // bind must set Action's visibility rather than keep the earlier value.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.binding.Action.visibility)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.binding.Action.visibility)
    }

    @Test
    fun statementShowsALoansPaymentsByKind() {
        val main = login()
        statement(main, "Loan EMI", "PL000001")
        waitForText(main, "INST NO: 1")
        // PL000001's instalment 1: EMI and pay 1120.0, with 1000.0 of it principal.
        assertTrue(shownTexts(main.window.decorView).containsAll(listOf("EMI: 1120.0", "Pay Amount: 1120.0", "Principal: 1000.0")))

        main.onBackPressedDispatcher.onBackPressed()
        // Loan NONEMI switches the statement to non-EMI loans, whose spinner lists only NL000001.
        tap(main.window.decorView, "Loan NONEMI")
        val nonEmi = shownFragment(main)
        waitUntil("the non-EMI loan list") { items(nonEmi.v(R.id.spnrPolicy)).isNotEmpty() }
        assertEquals(listOf("NL000001 - SUNITA DEVI"), items(nonEmi.v(R.id.spnrPolicy)))
    }
}
