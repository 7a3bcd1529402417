package com.ralmeno

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The main screen's lists and forms: frames let their rows lay out on a screen tall enough for
 * every row of these short lists; taps reach the clickable view around a text, as a finger does.
 */
@Config(qualifiers = "h1600dp")
abstract class AgentScreenTest : AppTest() {
    /**
     * Taken once per test instance, so a test running past midnight compares with the day it
     * started.
     */
    val today: LocalDate = LocalDate.now()

    /** Lets a frame pass, so that lists lay out their rows. */
    fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Taps what shows [text] below [root], the way a finger reaches the clickable view around it. */
    fun tapText(root: View, text: String) {
        // The frame before lets the list lay out its rows, and the frame after lets what the tap
        // opens lay out.
        nextFrame()
        tap(root, text)
        nextFrame()
    }

    /** Opens the date picker of [field], sets [date] on it and confirms; returns the picker. */
    fun pickDate(field: TextView, date: LocalDate): DatePickerDialog {
        field.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so May (5) is passed as 4.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper so the picked date reaches the field before returning.
        shadowOf(Looper.getMainLooper()).idle()
        return picker
    }

    /** Waits, frame by frame, until [text] is on the screen of [activity]. */
    fun see(activity: Activity, text: String) =
        waitUntil("\"$text\" on screen") { nextFrame(); shownTexts(activity.window.decorView).contains(text) }

    /** The texts on the screen of this activity. */
    fun Activity.texts() = shownTexts(window.decorView)

    /**
     * Locale.US keeps digits and month names the same whatever the machine's locale.
     */
    fun shown(date: LocalDate, pattern: String = "dd/MM/yyyy"): String = date.format(DateTimeFormatter.ofPattern(pattern, Locale.US))

    /** The day a picker limit falls on. */
    fun day(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
}
