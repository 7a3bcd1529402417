package com.ralmeno

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.Fragment.EmiNonEmiCollectonFragment
import com.ralmeno.Fragment.EmiNonEmiPayFragment
import com.ralmeno.Fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** EMI, non-EMI and group loan collections from the Pay Section menu, and deposit renewals. */
class CollectionTest : AppTest() {

    private fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the tile, row or button showing [text] below [root], as a person would. */
    private fun tap(root: View, text: String) {
        waitUntil("\"$text\" to tap") { find(root, text) != null }
        var v = find(root, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the home screen through the tile [section] to its row [row]: the screen it opens. */
    private fun open(main: MainActivity, section: String, row: String): Fragment {
        while (shownFragment(main) !is HomeFragment) main.onBackPressedDispatcher.onBackPressed()
        tap(main.window.decorView, section)
        tap(main.window.decorView, row)
        return shownFragment(main)
    }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    private fun <T : View> Dialog.v(id: Int): T = window!!.decorView.findViewById<T>(id)!!

    /** The texts of the list row of [id] (loan or policy), once the list shows it. */
    private fun row(f: Fragment, list: Int, id: String): List<String> {
        val rv = f.v<RecyclerView>(list)
        waitUntil("the row of $id") { (0 until rv.childCount).any { find(rv.getChildAt(it), id) != null } }
        return shownTexts((0 until rv.childCount).map { rv.getChildAt(it) }.first { find(it, id) != null })
    }

    /** Taps Pay on the list row of [id]: the pay screen it opens. */
    private fun pay(main: MainActivity, f: Fragment, list: Int, id: String): Fragment {
        row(f, list, id)
        val rv = f.v<RecyclerView>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { find(it, id) != null }.findViewById<View>(R.id.tvPay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shownFragment(main)
    }

    /** The app's result dialog (CustomDailog) or popup, once it shows. */
    private fun dialog(button: Int = R.id.positiveBtn): Dialog {
        waitUntil("the dialog") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(button) != null } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    /** The loan statement (Query Account) of [loan]: its ledger rows' texts. */
    private fun statement(main: MainActivity, type: String, loan: String, lastRow: String): List<String> {
        val q = open(main, "Query Account", type)
        val loans = q.v<Spinner>(R.id.spnrPolicy)
        val items = { (0 until (loans.adapter?.count ?: 0)).map { loans.adapter.getItem(it).toString() } }
        waitUntil("the loan list") { items().any { it.startsWith(loan) } }
        loans.setSelection(items().indexOfFirst { it.startsWith(loan) })
        tap(q.requireView(), "Show")
        waitForText(main, lastRow)
        return shownTexts(q.requireView())
    }

    @Test
    fun emiPaymentMovesTheListStatementAndPaidReport() {
        val main = login()
        val list = open(main, "Pay Section", "EMI Payment") as EmiNonEmiCollectonFragment
        assertEquals("RUNNING PERSONAL LOAN'S", list.v<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("Total\nPaid Amount", "SUNITA DEVI", "PL000001", "Personal Loan", "12000.0", "1120.0", "1120.0", "Pay"),
            row(list, R.id.rvLoanList, "PL000001"))
        assertTrue(find(list.requireView(), "NL000001") == null)

        val pay = pay(main, list, R.id.rvLoanList, "PL000001") as EmiNonEmiPayFragment
        waitUntil("the loan's details") { pay.v<TextView>(R.id.LoanID).text.toString() == "PL000001" }
        assertEquals("12320", pay.v<TextView>(R.id.DueAmt).text.toString())
        assertEquals("1", pay.v<TextView>(R.id.PaymentNo).text.toString())
        pay.v<EditText>(R.id.PaymentAmt).setText("1500")
        assertEquals("1500.0", pay.v<TextView>(R.id.TotalAmount).text.toString())
        assertEquals("380.00", pay.v<TextView>(R.id.AdvanceAmt).text.toString())
        pay.v<View>(R.id.btnEmiPay).performClick()
        val done = dialog()
        assertEquals("Emi has successfully paid", done.v<TextView>(R.id.desc).text.toString())
        done.v<View>(R.id.nagetiveBtn).performClick()

        // back on the list: the loan's paid total has moved
        val again = shownFragment(main)
        assertTrue(again is EmiNonEmiCollectonFragment)
        waitUntil("the new paid total") { row(again, R.id.rvLoanList, "PL000001")[6] == "2620.0" }
        // the pay screen now holds the advance and one more EMI paid
        val next = pay(main, again, R.id.rvLoanList, "PL000001")
        waitUntil("the loan's details") { next.v<TextView>(R.id.PreviousAdvance).text.toString() == "380" }
        assertEquals("2", next.v<TextView>(R.id.PaymentNo).text.toString())

        val ledger = statement(main, "Loan EMI", "PL000001", "INST NO: 2")
        assertTrue(ledger.containsAll(listOf("Pay Amount: 1500.0")))

        while (shownFragment(main) !is HomeFragment) main.onBackPressedDispatcher.onBackPressed()
        main.findViewById<View>(R.id.trackPaidCollecton).performClick()
        waitForText(main, "₹ 1500.0")
        assertTrue(shownTexts(main.window.decorView).containsAll(listOf("PL000001", "SUNITA DEVI")))
    }
}
