/*
 * Pays one EMI on a loan, checks the receipt screen that follows, and prints it on a fake
 * Bluetooth printer. payEmiAndOpenReceipt walks the menus to that screen. connectPrinter scans,
 * lets the fake printer advertise and picks it from the found devices, and printed decodes
 * everything the printer received. switchOnPrinter gives each test a fresh printer link and a
 * newly made printer.
 */
package com.ralmeno

import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirorex.printer.jxapi.JXBleAPI
import com.ralmeno.Fragment.PrintFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import printerstub.FakePrinter
import java.nio.charset.Charset

class PrintReceiptTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var printer: FakePrinter

    @Before
    fun switchOnPrinter() {
        // Each test is a fresh app process, so the SDK's shared Bluetooth link starts anew.
        JXBleAPI::class.java.getDeclaredField("mDefault").apply { isAccessible = true }.set(null, null)
        printer = FakePrinter(app, "66:55:44:33:22:11", "JX-R58")
    }

    private fun RecyclerView.row(id: Int, text: String): View {
        fun find() = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(id)?.text.toString() == text }
        // Rows appear only once their data has loaded, so it waits until a matching row is laid
        // out.
        waitUntil("the row \"$text\"") { find() != null }
        return find()!!
    }

    private fun View.tapRow(text: String) {
        val row = (this as RecyclerView).row(R.id.name, text)
        val item = row.findViewById<View>(R.id.homeItem)
        (if (item.hasOnClickListeners()) item else row).tap()
    }

    private fun View.tap() {
        performClick()
        // Idling the main looper runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialogWith(id: Int): Dialog {
        // The dialog is found by a view it must contain, not by its type.
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog()
    }

    /** Home → Pay Section → EMI Payment → PL000001 → pays one EMI → PRINT: the receipt screen. */
    private fun payEmiAndOpenReceipt(main: MainActivity) {
        main.findViewById<View>(R.id.rvItems).tapRow("Pay Section")
        main.findViewById<View>(R.id.rvAllDest).tapRow("EMI Payment")
        main.findViewById<RecyclerView>(R.id.rvLoanList).row(R.id.loanId, "PL000001")
            .findViewById<View>(R.id.tvPay).tap()
        val emi = main.findViewById<TextView>(R.id.Emi)
        waitUntil("the loan's EMI") { emi.text.isNotEmpty() }
        // Copying the shown EMI into the payment amount pays exactly one instalment.
        main.findViewById<TextView>(R.id.PaymentAmt).text = emi.text
        main.findViewById<View>(R.id.btnEmiPay).performClick()
        dialogWith(R.id.positiveBtn).findViewById<View>(R.id.positiveBtn).performClick()
        assertTrue(shownFragment(main) is PrintFragment)
    }

    private fun connectPrinter(main: MainActivity) {
        main.findViewById<View>(R.id.btn_connect_printer).performClick()
        val connect = dialogWith(R.id.ib_discover)
        connect.findViewById<View>(R.id.ib_discover).performClick()
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        // The fake printer advertises only after the app's LE scan has started, so the advert has
        // a listener.
        waitUntil("the scan") { shadowOf(adapter).leScanCallbacks.isNotEmpty() }
        printer.advertise()
        connect.findViewById<RecyclerView>(R.id.lv_new).row(R.id.lvitem_textview, "JX-R58(66:55:44:33:22:11)").performClick()
    }

    /**
     * The received bytes are read as GBK text.
     */
    private fun printed() = String(printer.received(), Charset.forName("GBK"))

    @Test
    fun paidEmiReceiptShowsThePaidFiguresAndPrintsOnTheConnectedPrinter() {
        val main = login()
        payEmiAndOpenReceipt(main)
        val receipt = shownTexts(main.window.decorView)
        // 1120 a month (12000 at 12% flat over 12 months); one EMI was paid before, so this is EMI 2.
        assertTrue(receipt.containsAll(listOf("EMI Payment", "LOANID", "PL000001", "Member Name : SUNITA DEVI",
            "EMI NO", "2", "Amount : 1120.0", "Pay Mode : CASH", "Collector Code : HOK0000001")))
        // Before a printer is connected, the receipt screen reports that none is connected.
        assertTrue("No printer connected" in receipt)

        connectPrinter(main)
        waitForText(main, "Connected to JX-R58. Printer ready")
        main.findViewById<TextView>(R.id.et_print_count).text = "2"
        main.findViewById<View>(R.id.btn_print).performClick()
        waitForText(main, "Receipt printed (2)")
        val text = printed()
        // Splitting on the amount line gives one more piece than the line has occurrences, so two
        // copies give size 3 and a count of 2.
        assertEquals(2, text.split("Amount : 1120.0").size - 1)
        assertTrue(text.contains("LOANID : PL000001") && text.contains("EMI NO : 2") && text.contains("Member Name : SUNITA DEVI"))
    }

    @Test
    fun receiptIsNotPrintedWithoutAPrinterOrPaper() {
        val main = login()
        payEmiAndOpenReceipt(main)
        main.findViewById<View>(R.id.btn_print).performClick()
        waitForText(main, "No printer connected. Connect a printer to print the receipt.")

        // With the paper out, the connection succeeds but the printer reports no paper, and
        // printing is refused.
        printer.paperOut = true
        connectPrinter(main)
        waitForText(main, "Connected to JX-R58. Printer has no paper")
        main.findViewById<View>(R.id.btn_print).performClick()
        waitForText(main, "Printer has no paper")
        // Nothing carrying the amount line reached the printer.
        assertFalse(printed().contains("Amount"))
    }
}
