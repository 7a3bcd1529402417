/*
 * Shows a modal dialog with a title, message, result text and one button. The single method builds
 * the dialog on the activity's UI thread and inflates a fresh binding on each call, storing it in
 * a shared object field. It fills the views and hides the title when the title is empty. A button
 * tap runs the caller's callback and then dismisses the dialog.
 */
package com.prirorex.PopUp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.ralmeno.databinding.PopupTitleMessageButtonBinding

@SuppressLint("StaticFieldLeak")
object PopupClass {

    private var cTx: Context? = null
    private lateinit var binding: PopupTitleMessageButtonBinding

    fun showPopUpWithTitleMessageOneButton(
        mContext: Activity,
        Btn1: String,
        title: String,
        message: String,
        result: String,
        popupCallBackOneButton: PopupCallBackOneButton,
    ) {
        // Dialog creation and view updates must happen on the UI thread, so this method can be
        // called from any thread.
        mContext.runOnUiThread {
            val customDialog = Dialog(mContext)
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside taps do not close the dialog; only the button does.
            customDialog.setCancelable(false)
            binding =
                PopupTitleMessageButtonBinding.inflate(LayoutInflater.from(mContext))
            customDialog.setContentView(binding.root)

            binding.tvPopupTitle.text = title
            binding.tvPopupMessage.text = message
            binding.tvPopupResult.text = result
            binding.btn1.text = Btn1

            if (title.isEmpty())
                binding.tvPopupTitle.visibility = View.GONE

            binding.btn1.setOnClickListener {
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
                popupCallBackOneButton.onFirstButtonClick()
                customDialog.dismiss()
            }

            customDialog.show()

        }

    }

}
