package com.prirorex.PopUp

/** The one button of PopupClass's dialog. */
interface PopupCallBackOneButton {
    fun onFirstButtonClick()
}
