/*
 * Drives the loan tracking and loan calculator tiles of the agent's main screen and checks the
 * figures each one shows. openTile logs in and opens a tile, track types a loan id and searches,
 * and pie reads the calculator chart's slice values in order. The tests compare the visible texts
 * and those slices against amounts worked out by hand from the shown inputs.
 */
package com.ralmeno

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoanToolsTest : AgentScreenTest() {
    /**
     * Logs in, lets a frame pass, taps the tile and lets another frame pass, so the tile's screen
     * is up before the test touches it.
     */
    private fun openTile(tile: Int): MainActivity {
        val main = login()
        nextFrame()
        main.findViewById<View>(tile).performClick()
        nextFrame()
        return main
    }

    private fun MainActivity.track(loanId: String) {
        findViewById<EditText>(R.id.loanId).setText(loanId)
        findViewById<View>(R.id.search).performClick()
    }

    /** The pie's slices: loan amount, then interest. */
    private fun MainActivity.pie() =
        findViewById<PieChart>(R.id.chart).data.dataSet.run { (0 until entryCount).map { getEntryForIndex(it).value } }

    @Test
    fun trackingShowsALoanFoundByItsId() {
        val main = openTile(R.id.LlLoanHistory)
        main.track("PL000001")
        see(main, "Loan Id: PL000001 (SUNITA DEVI)\n12000")
        // The monthly total follows from the shown figures: 12000 over 12 months is 1000, and 1440
        // interest over 12 months is 120, so 1120.
        assertTrue(main.texts().containsAll(listOf("Personal Loan Monthly", "Principle amount\n12000",
            "Interest payable\n1440", "Processing Fee\n240", "Loan terms (months)\n12", "Total Payment 1120")))
        // An approved loan carries no Pending mark.
        assertFalse(main.texts().contains("Pending"))
    }

    @Test
    fun trackingRefusesAnEmptyIdMarksAPendingLoanAndReportsAnUnknownOne() {
        val main = openTile(R.id.LlLoanHistory)
        main.track("")
        nextFrame()
        // An empty id leaves an error set on the id field and shows no result panel.
        assertEquals("", main.findViewById<EditText>(R.id.loanId).error?.toString())
        assertFalse(main.findViewById<View>(R.id.trans).isShown)
        main.track("PL000002")
        see(main, "your loan request has been not approved")
        // A loan that is not approved is marked Pending and shows a monthly total of zero.
        assertTrue(main.texts().containsAll(listOf("Pending", "Total Payment 0")))
        // an approved loan found next shows none of that
        main.track("PL000001")
        see(main, "Loan Id: PL000001 (SUNITA DEVI)\n12000")
        // Checks that the Pending mark and the not-approved message from the previous search do
        // not linger.
        assertFalse(main.texts().any { it == "Pending" || it == "your loan request has been not approved" })
        main.track("PL999999")
        see(main, "No records found")
        // An unknown id hides the result panel again, even though the previous search had shown
        // it.
        assertFalse(main.findViewById<View>(R.id.trans).isShown)
    }

    @Test
    fun calculatorShowsTheFlatEmiOfEachSchemeAndItsPie() {
        val main = openTile(R.id.llLoanCal)
        // Default scheme: 5,000 at 10 over 6 months gives 5000 × 10% × 6/12 = 250 interest, a
        // total of 5,250, and 5250 / 6 = 875 a month.
        see(main, "875 ₹")
        assertTrue(main.texts().containsAll(listOf("Personal Loan Monthly", "5,000", "10", "6",
            "Loan Tenure(Monthly)", "250 ₹", "5,250 ₹")))
        assertEquals(listOf(5000f, 250f), main.pie())
        // A pick from the list: the real selection path, which reports the selected row's view.
        main.findViewById<Spinner>(R.id.spnLoanType).setSelection(1, false)
        // Second scheme: 2,000 plus 240 interest is 2,240, and 2240 / 12 weekly instalments is
        // 186.67, shown as 187.
        see(main, "187 ₹")
        assertTrue(main.texts().containsAll(listOf("2,000", "12", "Loan Tenure(Weekly)", "240 ₹", "2,240 ₹")))
        assertEquals(listOf(2000f, 240f), main.pie())
    }

    @Test
    fun draggingTheAmountSliderRecomputesTheEmiAndThePie() {
        val main = openTile(R.id.llLoanCal)
        see(main, "875 ₹")
        val slider = main.findViewById<Slider>(R.id.loanAmountSlider)
        val (y, t) = slider.height / 2f to SystemClock.uptimeMillis()
        // Pressing at the middle of the slider and moving to its right edge drags the thumb to the
        // slider's top value.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.width / 2f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.width - 1f, y, 0))
        // The thumb's label is drawn with the frame; drawing it runs the screen's label formatter.
        slider.draw(Canvas(Bitmap.createBitmap(slider.width, slider.height, Bitmap.Config.ARGB_8888)))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.width - 1f, y, 0))
        nextFrame()
        // At 100000: interest is 100000 × 10% × 6/12 = 5,000, the total is 105000, and 105000 / 6
        // = 17,500 a month.
        assertTrue(main.texts().containsAll(listOf("100000", "17,500 ₹", "5,000 ₹", "105000 ₹")))
        assertEquals(listOf(100000f, 5000f), main.pie())
    }
}
