/*
 * Covers new deposit policies, savings account opening and its statement, and the fund transfer
 * account pick, each through the real screens after login. Something created early in a test is
 * read back later in the same test. The policy number from the result dialog is searched for in
 * the daily renewal list, and the new account number is picked in the statement. The helpers pick
 * a member from the autocomplete popup, choose a spinner item by its text and wait for the result
 * dialog by its head view.
 */
package com.ralmeno

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralmeno.Fragment.EmiNonEmiCollectonFragment
import com.ralmeno.Fragment.FundTransferFragment
import com.ralmeno.Fragment.InvestmentFragment
import com.ralmeno.Fragment.SbAccountOpeningFragment
import com.ralmeno.Fragment.SbAccountStatementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** New investment (DRD, RD), savings account opening, its statement and the fund-transfer account pick. */
class InvestmentSavingsTest : AppTest() {

    /**
     * No !! here, so a missing id fails only when the returned view is used.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    /** Types the start of [name] into the member box and picks the suggestion. */
    private fun Fragment.pickMember(name: String) {
        val box = v<AutoCompleteTextView>(R.id.tvAuto_member)
        // The member adapter must be filled before typing, or no suggestion can appear.
        waitUntil("the member list") { box.adapter.count > 0 }
        box.requestFocus()
        // Only the first four letters are typed, so the dropdown must filter down to the member.
        box.setText(name.take(4))
        // The top suggestion must start with the full name before item 0 is clicked, so the wanted
        // member is the one picked.
        waitUntil("the member suggestion") { box.adapter.getItem(0).toString().startsWith(name) }
        box.showDropDown()
        // Reads the popup opened by showDropDown through the application shadow.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
    }

    private fun Fragment.select(spinner: Int, item: String) {
        // Picks the spinner item whose text equals item exactly.
        pick(v(spinner)) { it == item }
    }

    /** The app's result dialog, once shown (not the progress dialog before it). */
    private fun dialog(): Dialog {
        // The progress dialog has no R.id.head, so the wait holds until the result dialog replaces
        // it.
        waitUntil("a result dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.head) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.texts() = shownTexts(window!!.decorView)

    @Test
    fun newDrdPolicyIsInsertedAndShowsInDailyRenewal() {
        val main = login()
        val f = open(main, "Investment", "Daily Recurring Deposit") as InvestmentFragment
        f.pickMember("SUNITA DEVI")
        waitUntil("the member's details") { f.v<TextView>(R.id.code).text.toString() == "MEM0001" }
        f.select(R.id.spinTable, "DRD12")
        f.select(R.id.spinMODE, "Daily")
        waitUntil("term and maturity") { f.v<TextView>(R.id.Term).text.toString() == "12" }
        // Maturity is today plus the 12-month term in dd/MM/yyyy, so the expected value is
        // computed at run time.
        val maturity = LocalDate.now().plusMonths(12).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals(maturity, f.v<TextView>(R.id.maturityDate).text.toString())
        f.v<EditText>(R.id.Amount).setText("100")
        waitUntil("the maturity amount") { f.v<TextView>(R.id.MaturityAmount).text.isNotEmpty() }
        f.v<View>(R.id.btnPolicyInsert).performClick()
        val d = dialog()
        // The new policy number is read from the dialog line starting with Policy No : .
        val policy = d.texts().first { it.startsWith("Policy No : ") }.removePrefix("Policy No : ")
        d.findViewById<View>(R.id.positiveBtn).performClick()
        waitUntil("the SMS notice") { server.sms().isNotEmpty() }
        // The SMS goes to the member's mobile number.
        assertEquals("9811100001", server.sms()[0]["mobile"])
        assertTrue(server.sms()[0]["message"]!!.startsWith("Dear SUNITA DEVI "))
        main.findViewById<View>(R.id.back).performClick()
        val list = open(main, "Renewal", "Daily Renewal") as EmiNonEmiCollectonFragment
        waitForText(main, "DRD000001")
        // Waiting for DRD000001 first makes sure the list has loaded before it is filtered by the
        // new number.
        list.v<EditText>(R.id.et_loan_search).setText(policy)
        waitForText(main, policy)
    }

    @Test
    fun investmentRefusesAmountBelowMinimumAndMissingMember() {
        val main = login()
        val f = open(main, "Investment", "Recurring Deposit") as InvestmentFragment
        f.select(R.id.spinTable, "RD24")
        f.select(R.id.spinMODE, "Quarterly")
        waitUntil("term and maturity") { f.v<TextView>(R.id.Term).text.toString() == "24" }
        f.v<EditText>(R.id.Amount).setText("100")
        // 100 is below the minimum of 500.
        waitForText(main, "Minimum amount is 500")
        f.v<EditText>(R.id.Amount).setText("1000")
        // Quarterly over 24 months is 8 payments: 8 x 1000 = 8000.
        waitUntil("the deposit amount") { f.v<TextView>(R.id.DepositAmount).text.toString() == "8000" }
        // another mode prices the amount again
        f.select(R.id.spinMODE, "Monthly")
        // Monthly over 24 months: 24 x 1000 = 24000.
        waitUntil("the monthly deposit amount") { f.v<TextView>(R.id.DepositAmount).text.toString() == "24000" }
        waitUntil("the relations") { f.v<Spinner>(R.id.spinRelation).count > 0 }
        f.v<View>(R.id.btnPolicyInsert).performClick()
        // No member was picked, so the result dialog reports the failure and the unknown member.
        assertTrue(dialog().texts().containsAll(listOf("Failed to add Policy", "Unknown member")))
    }

    @Test
    fun openedAccountShowsItsNumberAndOpeningDepositInTheStatement() {
        val main = login()
        val f = open(main, "Savings Account", "Account Opening") as SbAccountOpeningFragment
        val amount = f.v<EditText>(R.id.amount)
        // The amount field starts at the shown scheme's minimum and changes with the scheme.
        waitUntil("the first scheme's minimum") { amount.text.toString() == "500" }
        f.select(R.id.spnAccountType, "Basic Savings")
        waitUntil("the chosen scheme's minimum") { amount.text.toString() == "100" }
        f.pickMember("MOHAN LAL")
        waitUntil("the member's details") { f.v<TextView>(R.id.MemberCode).text.toString() == "MEM0002" }
        amount.setText("50")
        f.v<View>(R.id.btnAccountCreate).performClick()
        // 50 is below the Basic Savings minimum of 100.
        waitForText(main, "ENTER MINIMUM AMOUNT")
        // nor is an amount that is no number yet
        amount.setText(".")
        f.v<View>(R.id.btnAccountCreate).performClick()
        amount.setText("600")
        f.v<View>(R.id.btnAccountCreate).performClick()
        val d = dialog()
        // The account number comes from the dialog's A/c No: line.
        val account = d.texts().first { it.startsWith("A/c No: ") }.removePrefix("A/c No: ")
        d.findViewById<View>(R.id.nagetiveBtn).performClick()
        tap(main.window.decorView, "Account Statement")
        val st = shownFragment(main) as SbAccountStatementFragment
        // Statement entries read account number - holder name.
        st.select(R.id.tvAuto_member, "$account - MOHAN LAL")
        waitForText(main, "By Cash - Opening Deposit")
        // The 600 opening deposit shows as a credit with the rupee sign.
        assertTrue(shownTexts(st.v(R.id.rvAcStatement)).contains("+ \u20b9600.0"))
        assertEquals(account, st.v<TextView>(R.id.accountNo).text.toString())
    }

    @Test
    fun accountOpeningFreesTheScreenWhenTheBackendCannotBeReached() {
        val main = login()
        val f = open(main, "Savings Account", "Account Opening") as SbAccountOpeningFragment
        waitUntil("the first scheme's minimum") { f.v<EditText>(R.id.amount).text.toString() == "500" }
        f.pickMember("MOHAN LAL")
        waitUntil("the member's details") { f.v<TextView>(R.id.MemberCode).text.toString() == "MEM0002" }
        // Stopping the server makes the create request fail.
        server.stop()
        f.v<View>(R.id.btnAccountCreate).performClick()
        // The progress dialog must close after the failure so the screen can be used again.
        waitUntil("the progress dialog to close") { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun statementShowsTheAccountAndItsDepositsAndWithdrawals() {
        val main = login()
        val st = open(main, "Savings Account", "Account Statement") as SbAccountStatementFragment
        waitForText(main, "To Cash - Withdrawal")
        val rows = shownTexts(st.v(R.id.rvAcStatement))
        // Credits carry + and debits -.
        assertTrue(rows.containsAll(listOf("+ \u20b91000.0", "+ \u20b9500.0", "- \u20b9300.0")))
        assertEquals("SUNITA DEVI", st.v<TextView>(R.id.accountHolderName).text.toString())
        assertEquals("Regular Savings", st.v<TextView>(R.id.schemeName).text.toString())
    }

    @Test
    fun fundTransferPickFillsAccountNumberAndHolder() {
        val main = login()
        val f = open(main, "Savings Account", "Fund Deposit") as FundTransferFragment
        assertEquals("SAVINGS FUNDS TRANSFER", f.v<TextView>(R.id.tvTitle).text.toString())
        f.select(R.id.tvAuto_member, "SB000001 - SUNITA DEVI")
        waitUntil("the picked account") { f.v<TextView>(R.id.AccountNumber).text.toString() == "SB000001" }
        assertEquals("SUNITA DEVI", f.v<TextView>(R.id.BeneficiaryName).text.toString())
        assertEquals(View.VISIBLE, f.v<View>(R.id.ivVerify).visibility)
        // The picker offers exactly one account.
        assertEquals(1, f.v<Spinner>(R.id.tvAuto_member).count)
        val withdrawal = open(main, "Savings Account", "Fund Withdrawal")
        assertEquals("SAVINGS FUNDS WITHDRAWAL", withdrawal.v<TextView>(R.id.tvTitle).text.toString())
    }
}
