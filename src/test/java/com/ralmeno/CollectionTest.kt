/*
 * Drives the app's collection screens end to end after login: each test opens a Pay Section or
 * Renewal menu entry, reads a list row, taps its Pay, fills the pay screen or sheet and reads the
 * result dialog. It then checks that the same list, the loan statement and a report reflect the
 * payment. The private helpers wrap that path. row finds the attached list row showing an id, and
 * pay taps that row's Pay and returns the fragment then shown. dialog waits for a result dialog
 * holding a given button, and renewal and renew do the same job for deposit renewals. Within a
 * test the later checks rely on the payment made earlier in it.
 */
package com.ralmeno

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmeno.Fragment.EmiNonEmiCollectonFragment
import com.ralmeno.Fragment.EmiNonEmiPayFragment
import com.ralmeno.Fragment.PrintFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** EMI, non-EMI and group loan collections from the Pay Section menu, and deposit renewals. */
class CollectionTest : AppTest() {

    /**
     * Finds a view in the fragment's root by id and fails with a null-pointer error at once if the
     * screen lacks it, so a wrong id surfaces here rather than at a later click.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * The same lookup for dialogs and bottom sheets, through the window's decor view; the dialog
     * must have a window.
     */
    private fun <T : View> Dialog.v(id: Int): T = window!!.decorView.findViewById<T>(id)!!

    /** The texts of the list row of [id] (loan or policy), once the list shows it. */
    private fun row(f: Fragment, list: Int, id: String): List<String> {
        // Only the RecyclerView's attached children are searched, so the row must be laid out on
        // screen, not merely present in the adapter.
        val rv = f.v<RecyclerView>(list)
        waitUntil("the row of $id") { (0 until rv.childCount).any { shownView(rv.getChildAt(it), id) != null } }
        // The children are read again after the wait, and the texts of the first row showing id
        // are returned; a later row with the same id is ignored.
        return shownTexts((0 until rv.childCount).map { rv.getChildAt(it) }.first { shownView(it, id) != null })
    }

    /** Taps Pay on the list row of [id]: the pay screen it opens. */
    private fun pay(main: MainActivity, f: Fragment, list: Int, id: String): Fragment {
        // Waits for the row first; without this the lookup below could run before the list loads
        // and fail on first().
        row(f, list, id)
        val rv = f.v<RecyclerView>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { shownView(it, id) != null }.findViewById<View>(R.id.tvPay)!!.performClick()
        // Runs the queued main-thread work, including the fragment transaction the click starts,
        // so shownFragment returns the pay screen.
        shadowOf(Looper.getMainLooper()).idle()
        return shownFragment(main)
    }

    /** The app's result dialog (CustomDailog) or popup, once it shows. */
    private fun dialog(button: Int = R.id.positiveBtn): Dialog {
        // Only a showing dialog that holds button matches, so a dismissed dialog or one without
        // that button is passed over; popups are matched by passing R.id.btn_1 instead.
        waitUntil("the dialog") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(button) != null } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    /** The receipt screen [r]'s payment type, loan or policy id, EMI or instalment no and amount. */
    private fun receipt(r: Fragment): List<String> =
        listOf(R.id.tvPaymentType, R.id.policyLoanId, R.id.emiNo, R.id.amount).map { (r as PrintFragment).v<TextView>(it).text.toString() }

    /** The loan statement (Query Account) of [loan]: its ledger rows' texts. */
    private fun statement(main: MainActivity, type: String, loan: String, lastRow: String): List<String> {
        // Opens the statement through the two-argument overload, then waits for lastRow so the
        // ledger rows have arrived before their texts are read.
        val q = statement(main, type, loan)
        waitForText(main, lastRow)
        return shownTexts(q.requireView())
    }

    @Test
    fun emiPaymentMovesTheListStatementAndPaidReport() {
        val main = login()
        val list = open(main, "Pay Section", "EMI Payment") as EmiNonEmiCollectonFragment
        assertEquals("RUNNING PERSONAL LOAN'S", list.v<TextView>(R.id.tvTitle).text.toString())
        // Row texts in screen order; index 6, the paid total, reads 1120.0 before paying.
        assertEquals(listOf("Total\nPaid Amount", "SUNITA DEVI", "PL000001", "Personal Loan", "12000.0", "1120.0", "1120.0", "Pay"),
            row(list, R.id.rvLoanList, "PL000001"))
        // The EMI list leaves out the non-EMI loan.
        assertTrue(shownView(list.requireView(), "NL000001") == null)

        val pay = pay(main, list, R.id.rvLoanList, "PL000001") as EmiNonEmiPayFragment
        waitUntil("the loan's details") { pay.v<TextView>(R.id.LoanID).text.toString() == "PL000001" }
        assertEquals("12320", pay.v<TextView>(R.id.DueAmt).text.toString())
        assertEquals("1", pay.v<TextView>(R.id.PaymentNo).text.toString())
        pay.v<EditText>(R.id.PaymentAmt).setText("1500")
        assertEquals("1500.0", pay.v<TextView>(R.id.TotalAmount).text.toString())
        // Paying 1500 against the EMI of 1120 leaves 1500 - 1120 = 380 as advance, shown with two
        // decimals while TotalAmount has one.
        assertEquals("380.00", pay.v<TextView>(R.id.AdvanceAmt).text.toString())
        pay.v<View>(R.id.btnEmiPay).performClick()
        val done = dialog()
        assertEquals("Emi has successfully paid", done.v<TextView>(R.id.desc).text.toString())
        // The negative button goes back to the list rather than to a receipt.
        done.v<View>(R.id.nagetiveBtn).performClick()

        // back on the list: the loan's paid total has moved
        val again = shownFragment(main)
        assertTrue(again is EmiNonEmiCollectonFragment)
        // Index 6 is the paid total: 1120.0 plus the 1500 just paid gives 2620.0.
        waitUntil("the new paid total") { row(again, R.id.rvLoanList, "PL000001")[6] == "2620.0" }
        // the pay screen now holds the advance and one more EMI paid
        val next = pay(main, again, R.id.rvLoanList, "PL000001")
        // The 380 advance carries over as PreviousAdvance on the next visit, and the payment
        // number moves from 1 to 2.
        waitUntil("the loan's details") { next.v<TextView>(R.id.PreviousAdvance).text.toString() == "380" }
        assertEquals("2", next.v<TextView>(R.id.PaymentNo).text.toString())

        // The payment just made is recorded as instalment 2, so the ledger is read once that row
        // shows.
        val ledger = statement(main, "Loan EMI", "PL000001", "INST NO: 2")
        assertTrue(ledger.contains("Pay Amount: 1500.0"))

        paidReport(main, "PL000001", "₹ 1500.0")
    }

    /** The paid collection report (home tile) shows today's payment of [amount] on [loan]. */
    private fun paidReport(main: MainActivity, loan: String, amount: String) {
        home(main)
        // The report tile is on the home screen, hence home first; the loan id is looked for among
        // all shown texts, so row order does not matter.
        main.findViewById<View>(R.id.trackPaidCollecton)!!.performClick()
        waitForText(main, amount)
        assertTrue(shownTexts(main.window.decorView).contains(loan))
    }

    @Test
    fun emiListFiltersAndThePayScreenChecksTheAmount() {
        val main = login()
        val list = open(main, "Pay Section", "EMI Payment")
        row(list, R.id.rvLoanList, "PL000001")
        // Searching by a member name hides PL000001 but keeps GL000001, so the search matches more
        // than loan ids.
        list.v<EditText>(R.id.et_loan_search).setText("geeta")
        waitUntil("the filtered list") { shownView(list.requireView(), "PL000001") == null }
        val pay = pay(main, list, R.id.rvLoanList, "GL000001") as EmiNonEmiPayFragment
        waitUntil("the loan's details") { pay.v<TextView>(R.id.LoanID).text.toString() == "GL000001" }
        val amount = pay.v<EditText>(R.id.PaymentAmt)
        pay.v<View>(R.id.btnEmiPay).performClick()
        // Tapping Pay with the amount empty sets an error on the amount field.
        assertEquals("", amount.error?.toString())
        assertEquals("9692.28", pay.v<TextView>(R.id.DueAmt).text.toString())
        amount.setText("9700")
        // 9700 exceeds the due of 9692.28, so the field is flagged as soon as it is typed, and the
        // total is cleared.
        assertEquals("can not pay more than payable amount", amount.error)
        assertEquals("", pay.v<TextView>(R.id.TotalAmount).text.toString())
        // a zero amount passes the screen; the backend refuses it and the screen says why
        amount.setText("0")
        pay.v<View>(R.id.btnEmiPay).performClick()
        // The backend's refusal arrives as a result dialog whose title carries its message.
        val failed = dialog()
        assertEquals("Enter the amount", failed.v<TextView>(R.id.title).text.toString())
        // After the refusal Pay is shown again so the user can retry.
        assertEquals(View.VISIBLE, pay.v<View>(R.id.btnEmiPay).visibility)
    }

    @Test
    fun nonEmiPaymentPaysFineThenInterestThenPrincipal() {
        val main = login()
        val list = open(main, "Pay Section", "Non Emi Payment")
        assertEquals(listOf("Total\nPaid Amount", "SUNITA DEVI", "NL000001", "Personal Loan", "50000.0", "50000.0", "0.0", "Pay"),
            row(list, R.id.rvLoanList, "NL000001"))
        val pay = pay(main, list, R.id.rvLoanList, "NL000001")
        waitUntil("the interest details") { pay.v<TextView>(R.id.NonEmiTotalInterest).text.toString() == "739.73" }
        assertEquals("14.79", pay.v<TextView>(R.id.NonEmiLateFine).text.toString())
        val amount = pay.v<EditText>(R.id.NonEmiEnterAmount)
        // the screen takes only more than the interest due
        amount.setText("500")
        // 500 is below the interest plus late fine, 739.73 + 14.79 = 754.52.
        assertEquals("You can not exceed your amount limit", amount.error)
        val principal = pay.v<TextView>(R.id.NonEmiPayablePrincipal)
        amount.setText("2000")
        // The fine and interest are taken first: 2000 - 14.79 - 739.73 = 1245.48 goes to
        // principal.
        waitUntil("the split") { principal.text.toString() == "1245.48" }
        // an amount the backend refuses clears the split, and Pay asks for one
        amount.setText("60000")
        waitUntil("the split to clear") { principal.text.isEmpty() }
        pay.v<View>(R.id.btnNonEmiPay).performClick()
        // Pay with no split sets an error on the principal field.
        assertEquals("", principal.error?.toString())
        amount.setText("2000")
        // Typing 2000 again rebuilds the same split from the amount.
        waitUntil("the split") { principal.text.toString() == "1245.48" }
        assertEquals("14.79", pay.v<TextView>(R.id.NonEmiLateFineCalculate).text.toString())
        assertEquals("739.73", pay.v<TextView>(R.id.NonEmiPayableInterest).text.toString())
        pay.v<View>(R.id.btnNonEmiPay).performClick()
        // no second tap while the payment is on its way
        assertEquals(View.GONE, pay.v<View>(R.id.btnNonEmiPay).visibility)
        val done = dialog()
        assertEquals("Non-Emi has successfully paid", done.v<TextView>(R.id.desc).text.toString())
        done.v<View>(R.id.positiveBtn).performClick()
        // OK on this dialog leads to the receipt: instalment 1 and the amount as typed.
        assertEquals(listOf("NON-EMI Payment", "NL000001", "1", "Amount : 2000"), receipt(shownFragment(main)))

        val again = open(main, "Pay Section", "Non Emi Payment")
        // Principal due falls from 50000.0 to 50000 - 1245.48 = 48754.52, and the paid total
        // becomes 2000.0.
        waitUntil("the new principal due") { row(again, R.id.rvLoanList, "NL000001").containsAll(listOf("48754.52", "2000.0")) }
        val ledger = statement(main, "Loan NONEMI", "NL000001", "INST NO: 1")
        // The ledger holds the same split the pay screen computed.
        assertTrue(ledger.containsAll(listOf("Principal: 1245.48", "Interest: 739.73", "Pay Amount: 2000.0")))

        home(main)
        // Selecting the reports item in the bottom navigation reaches the business report list.
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.reportsFragment
        tap(main.window.decorView, "Self Non Emi Business Report")
        waitForText(main, "₹ 2000.0")
    }

    @Test
    fun groupEmiPaymentMovesTheGroupsInstalments() {
        val main = login()
        val f = open(main, "Pay Section", "Group Loan Emi Payment")
        // Before paying: EMI 538.46, no advance, two instalments paid.
        assertTrue(row(f, R.id.rvGroupLoan, "GL000001").containsAll(listOf("GEETA RANI", "Group Loan", "538.46", "0.0", "2\nIns.")))
        pay(main, f, R.id.rvGroupLoan, "GL000001")
        val sheet = ShadowDialog.getLatestDialog()
        // Payment starts at instalment 3, the one after the two already paid.
        assertEquals("3", sheet.v<TextView>(R.id.EmiPaidFrom).text.toString())
        sheet.v<View>(R.id.btnGroupEmiPay).performClick()
        // Pay without an amount flags the amount field.
        assertEquals("", sheet.v<EditText>(R.id.PayAmount).error?.toString())
        sheet.v<EditText>(R.id.PayAmount).setText("1100")
        assertEquals("4", sheet.v<TextView>(R.id.EmiTo).text.toString())
        // 1100 covers two EMIs, 2 x 538.46 = 1076.92, so instalments 3 to 4 are paid and 1100 -
        // 1076.92 = 23.08 is kept as advance.
        assertEquals("23.08", sheet.v<TextView>(R.id.CurrAdvAmount).text.toString())
        sheet.v<View>(R.id.btnGroupEmiPay).performClick()
        val done = dialog()
        // The payment awaits branch approval, yet the list, statement and report below already
        // count it.
        assertEquals("Payment will be approved after branch approval", done.v<TextView>(R.id.desc).text.toString())
        done.v<View>(R.id.positiveBtn).performClick()
        // The group receipt shows 4, the last instalment covered.
        assertEquals(listOf("Group EMI Payment", "GL000001", "4", "Amount : 1100"), receipt(shownFragment(main)))

        val again = open(main, "Pay Section", "Group Loan Emi Payment")
        waitUntil("the paid instalments") { row(again, R.id.rvGroupLoan, "GL000001").containsAll(listOf("4\nIns.", "23.08")) }
        // Both instalments share one ledger row, INST NO: 3-4.
        val ledger = statement(main, "Loan EMI", "GL000001", "INST NO: 3-4")
        assertTrue(ledger.contains("Pay Amount: 1100.0"))
        paidReport(main, "GL000001", "₹ 1100.0")
    }

    /** The renewal list of [menuRow] showing [policy]; its Pay opens the renewal screen, once filled. */
    private fun renewal(main: MainActivity, menuRow: String, policy: String, listed: List<String>): Fragment {
        val list = open(main, "Renewal", menuRow)
        // listed is checked as a subset, so callers pass only the fields they care about.
        assertTrue(row(list, R.id.rvLoanList, policy).containsAll(listed))
        val pay = pay(main, list, R.id.rvLoanList, policy)
        // The pay screen fills after a request; waiting on the policy number keeps later reads
        // from seeing empty fields.
        waitUntil("the policy's details") { pay.v<TextView>(R.id.policyNo).text.toString() == policy }
        return pay
    }

    /** Pays on the renewal screen: the backend's message, then [button] (OK: back on the list, PRINT: the receipt). */
    private fun renew(main: MainActivity, pay: Fragment, message: String, button: Int = R.id.nagetiveBtn): Fragment {
        // btnDailyRenewal is the Pay button on the daily, monthly and flexi screens alike.
        pay.v<View>(R.id.btnDailyRenewal).performClick()
        val done = dialog()
        assertEquals(message, done.v<TextView>(R.id.desc).text.toString())
        done.v<View>(button).performClick()
        return shownFragment(main)
    }

    @Test
    fun dailyRenewalPaysWholeInstalmentsAndMovesTheList() {
        val main = login()
        val pay = renewal(main, "Daily Renewal", "DRD000001", listOf("Daily Recurring Deposit", "100", "800", "Due\nAmount"))
        assertEquals("DAILY RENEWAL", pay.v<TextView>(R.id.tvTitle).text.toString())
        // The 800 already deposited at 100 each covers instalments 1 to 8, so payment starts at 9.
        assertEquals("9", pay.v<TextView>(R.id.ftomInstNo).text.toString())
        pay.v<EditText>(R.id.payAmount).setText("300")
        // 300 at 100 per instalment is three instalments, 9 to 11.
        assertEquals("11", pay.v<TextView>(R.id.To).text.toString())
        // an emptied amount is refused, and nothing is recorded (the total below grows by 300 once)
        pay.v<EditText>(R.id.payAmount).setText("")
        pay.v<View>(R.id.btnDailyRenewal).performClick()
        // The refusal is a notice found by its text on screen.
        waitForText(main, "ENTER AMOUNT")
        pay.v<EditText>(R.id.payAmount).setText("300")
        val printed = renew(main, pay, "Renewal received for instalment(s) 9-11", R.id.positiveBtn)
        // The daily receipt shows the starting instalment, 9.
        assertEquals(listOf("Renewal  Payment", "DRD000001", "9", "Amount : 300"), receipt(printed))
        val list = open(main, "Renewal", "Daily Renewal")
        // Deposit total 800 + 300 = 1100, counting the payment once despite the refused attempt.
        waitUntil("the new total deposit") { row(list, R.id.rvLoanList, "DRD000001").contains("1100") }
        val next = pay(main, list, R.id.rvLoanList, "DRD000001")
        // The next payment starts after the last one covered, 11 + 1 = 12.
        waitUntil("the next instalment") { next.v<TextView>(R.id.ftomInstNo).text.toString() == "12" }
    }

    @Test
    fun monthlyAndFlexiRenewalsCountInstalmentsTheirOwnWay() {
        val main = login()
        val rd = renewal(main, "Monthly Renewal", "RD000001", listOf("Recurring Deposit", "1000", "3000", "21000"))
        // 3000 deposited at 1000 each covers instalments 1 to 3, so this payment starts at 4.
        assertEquals("4", rd.v<TextView>(R.id.ftomInstNo).text.toString())
        // RD: the amount follows the instalment typed in To, the starting one not counted
        rd.v<EditText>(R.id.To).setText("6")
        // To 6 from 4 counts 6 - 4 = 2 instalments, 2 x 1000 = 2000.0, paying 4 to 5.
        assertEquals("2000.0", rd.v<TextView>(R.id.payAmount).text.toString())
        val rdList = renew(main, rd, "Renewal received for instalment(s) 4-5")
        // Deposited 3000 + 2000 = 5000, and 21000 - 2000 = 19000 remains.
        waitUntil("the new totals") { row(rdList, R.id.rvLoanList, "RD000001").containsAll(listOf("5000", "19000")) }

        // Flexi policies carry plan code RD and open the deposit pay screen; any amount is one instalment
        val flexi = renewal(main, "Flexi Renewal", "RD000002", listOf("Recurring Deposit", "500", "1000"))
        // The flexi screen offers no instalment range.
        assertEquals(View.GONE, flexi.v<View>(R.id.llInstalmentToinstalment).visibility)
        flexi.v<EditText>(R.id.payAmount).setText("750")
        assertEquals("750", flexi.v<TextView>(R.id.TotalAmount).text.toString())
        // 1000 deposited at 500 each is two instalments, so 750 becomes instalment 3.
        val flexiList = renew(main, flexi, "Renewal received for instalment(s) 3")
        // 1000 + 750 = 1750.
        waitUntil("the new total") { row(flexiList, R.id.rvLoanList, "RD000002").contains("1750") }
    }

    @Test
    fun renewalScreensCheckTheirAmounts() {
        val main = login()
        val drd = renewal(main, "Daily Renewal", "DRD000001", listOf("DRD000001"))
        val amount = drd.v<EditText>(R.id.payAmount)
        amount.setText("250")
        // 250 is not a multiple of the 100 policy amount, so it is flagged and the total cleared.
        assertEquals("Please Enter Multiple Value of Policy Amount", amount.error)
        assertEquals("", drd.v<TextView>(R.id.TotalAmount).text.toString())

        val rd = renewal(main, "Monthly Renewal", "RD000001", listOf("RD000001"))
        rd.v<EditText>(R.id.To).setText("4")
        // To equal to the starting 4 counts no instalments, so a toast asks for more and no amount
        // is shown.
        assertEquals("Please increase the installment number", ShadowToast.getTextOfLatestToast())
        assertEquals("", rd.v<TextView>(R.id.payAmount).text.toString())
        // more instalments than remain: refused before anything is sent
        rd.v<EditText>(R.id.To).setText("40")
        rd.v<View>(R.id.btnDailyRenewal).performClick()
        // This refusal is a popup, so the dialog is matched on its btn_1.
        val refused = dialog(R.id.btn_1)
        assertEquals("UNABLE TO PAY ENTER VALID INSTALLMENT NO", refused.v<TextView>(R.id.tv_popup_message).text.toString())
        refused.v<View>(R.id.btn_1).performClick()
        // Dismissing the popup clears the To field.
        assertEquals("", rd.v<TextView>(R.id.To).text.toString())

        val flexi = renewal(main, "Flexi Renewal", "RD000002", listOf("RD000002"))
        flexi.v<View>(R.id.btnDailyRenewal).performClick()
        // Flexi Pay with no amount flags the amount field directly, without a dialog.
        assertEquals("Enter Amount", flexi.v<EditText>(R.id.payAmount).error)
    }
}
