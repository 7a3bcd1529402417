/*
 * Builds and shows one modal dialog per call from a data-binding layout. The type picks the
 * animation and the four strings fill the texts. Each button closes the dialog and then calls the
 * matching method of the listener. Nothing is kept between calls.
 */
package com.ralmeno.Dailog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.ralmeno.R
import com.ralmeno.databinding.CustomDailogBinding

/**
 * The app's result and question dialog. type "Y" shows the success animation, "N" the failure
 * one, any other type the question mark. An empty button text hides that button.
 */
object CustomDailog {
    fun Dailog(
        type: String, head: String, title: String, desc: String, positive: String,
        negative: String, activity: Activity?, listener: DailogInterface
    ) {
        // A null activity shows nothing and calls no listener method.
        if (activity == null) return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not close it, so the visible buttons are the only
        // way out.
        dialog.setCancelable(false)
        val binding = CustomDailogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.animationView.setAnimation(
            when (type) {
                "Y" -> R.raw.sucessfull
                "N" -> R.raw.failed
                else -> R.raw.question_mark
            }
        )
        binding.head.text = head
        binding.title.text = title
        binding.desc.text = desc
        binding.positiveBtn.text = positive
        binding.nagetiveBtn.text = negative
        if (positive.isEmpty()) binding.positiveBtn.visibility = View.GONE
        if (negative.isEmpty()) binding.nagetiveBtn.visibility = View.GONE
        // Each click closes the dialog first and then reports to the listener; the negative button
        // keeps the same order.
        binding.positiveBtn.setOnClickListener {
            dialog.dismiss()
            listener.onPositaveBtnClick()
        }
        binding.nagetiveBtn.setOnClickListener {
            dialog.dismiss()
            listener.onNagitaveBtnClick()
        }
        dialog.show()
    }
}
