/*
 * Exercises the agent's report screens through the main activity: the self EMI and non-EMI
 * business reports reached from the reports tab, and the paid and due collection screens reached
 * from home tiles. It also checks how DueReportAdapter rows show their status. Screen tests log
 * in, open a screen, set dates with pickDate, and check the listed texts and each date picker's
 * limits, compared as days through day(). The adapter test builds the adapter directly and binds
 * one holder to several rows in turn.
 */
package com.ralmeno

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.ralmeno.Adapter.DueReportAdapter
import com.ralmeno.Models.dueReport.DueDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ReportsTest : AgentScreenTest() {
    private fun openReport(row: String): MainActivity {
        val main = login()
        main.findViewById<View>(R.id.reportsFragment).performClick()
        tapText(main.window.decorView, row)
        return main
    }

    @Test
    fun selfEmiReportListsTheAgentsEmiPaymentsAndTheirTotal() {
        val main = openReport("Self EMI Business Report")
        see(main, "No record found")
        // Before Show is pressed the screen holds the empty reply. Moving From two months back
        // widens the range, and that picker still stops at today.
        assertEquals(today, day(pickDate(main.findViewById(R.id.fDate), today.minusMonths(2)).datePicker.maxDate))
        main.findViewById<View>(R.id.show).performClick()
        see(main, "Total EMI Busness Report :- 2196.92")
        // The paid date is expected with two spaces after the day, while the range line below uses
        // one.
        assertTrue(main.texts().containsAll(listOf("L.ID: PL000001 M.ID: MEM0001", "₹ 1120.0",
            shown(today.minusMonths(1), "dd  MMM yyyy"), "L.ID: GL000001 M.ID: MEM0003", "₹ 538.46",
            "${shown(today.minusMonths(2), "dd MMM yyyy")} TO ${shown(today, "dd MMM yyyy")}")))
        assertFalse(main.texts().contains("No record found"))
    }

    @Test
    fun nonEmiReportRefusesAToDateBeforeTheFromDate() {
        val main = openReport("Self Non Emi Business Report")
        see(main, "SELF NON EMI BUSINESS REPORT")
        // With To set to yesterday it falls before the From date, and the backend answers such a
        // range with the refusal text checked below.
        assertEquals(today, day(pickDate(main.findViewById(R.id.tDate), today.minusDays(1)).datePicker.maxDate))
        main.findViewById<View>(R.id.show).performClick()
        see(main, "From date is after To date")
    }

    /**
     * Unlike openReport, this lets a frame pass after login and taps a home tile by id rather than
     * a row by its text.
     */
    private fun openCollection(tile: Int): MainActivity {
        val main = login()
        nextFrame()
        main.findViewById<View>(tile).performClick()
        return main
    }

    @Test
    fun paidCollectionListsTheEmisPaidInTheRangeAndRefusesAReversedRange() {
        val main = openCollection(R.id.trackPaidCollecton)
        see(main, "TOTAL PAID EMI COLLECTON")
        val error = main.findViewById<View>(R.id.tvError)
        // The screen opens on today's range with nothing in it, so the error view must show before
        // any date changes.
        waitUntil("the empty reply for today") { error.isShown }
        val to = pickDate(main.findViewById(R.id.tDate), today)
        assertEquals(today, day(to.datePicker.maxDate))
        assertEquals(today, day(pickDate(main.findViewById(R.id.fDate), today.minusMonths(2)).datePicker.maxDate))
        main.findViewById<View>(R.id.search).performClick()
        see(main, "GEETA RANI")
        assertFalse(error.isShown)
        // Seeded EMI payments are stored with approve 1, so each one in range shows as approved.
        assertEquals(3, main.texts().count { it == "Payment Approved" })
        assertTrue(main.texts().containsAll(listOf("PL000001", "SUNITA DEVI", "₹ 1120.0", shown(today.minusMonths(1)))))
        // Setting From to today and To to yesterday reverses the range; the refusal shows through
        // the same error view.
        pickDate(main.findViewById(R.id.fDate), today)
        pickDate(main.findViewById(R.id.tDate), today.minusDays(1))
        main.findViewById<View>(R.id.search).performClick()
        waitUntil("the refusal") { nextFrame(); error.isShown }
    }

    /**
     * One holder is rebound to rows that differ in approval and type. Each bind must therefore set
     * the text, colour and visibility itself, or the previous row's values would leak through.
     */
    @Test
    fun reportRowShowsOnlyItsOwnStatusWhenItsViewIsReused() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Microfinance)
        // Only the type and the last argument, the approve flag, vary between rows.
        val row = { type: String, approve: Int -> DueDataItem(type, 1120.0, "Personal Loan", "01/01/2026", "PL000001", "SUNITA DEVI", approve) }
        val adapter = DueReportAdapter(context, arrayListOf(row("Loan EMI", 1), row("Loan EMI", 0), row("LOAN", 1)))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val status = holder.binding.status
        adapter.onBindViewHolder(holder, 0)
        assertEquals(Color.GREEN, status.currentTextColor)
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Payment Not Approved", status.text.toString())
        assertNotEquals(Color.GREEN, status.currentTextColor)
        // A row whose type is LOAN rather than Loan EMI hides its status entirely.
        adapter.onBindViewHolder(holder, 2)
        assertEquals(View.GONE, status.visibility)
    }

    @Test
    fun dueCollectionListsTodaysDueEmisAndKeepsTheToDateFromToday() {
        val main = openCollection(R.id.llDueCollecton)
        see(main, "TOTAL DUE EMI COLLECTON")
        see(main, "GEETA RANI")
        // Two due rows are expected, one for each loan id checked next.
        assertEquals(2, main.texts().count { it == "Payment Due" })
        assertTrue(main.texts().containsAll(listOf("PL000001", "₹ 1120.0", "GL000001", "₹ 538.46")))
        // The To picker cannot go before today, and the From picker cannot go past it.
        assertEquals(today, day(pickDate(main.findViewById(R.id.tDate), today).datePicker.minDate))
        assertEquals(today, day(pickDate(main.findViewById(R.id.fDate), today).datePicker.maxDate))
    }
}
