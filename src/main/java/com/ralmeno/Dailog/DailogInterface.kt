package com.ralmeno.Dailog

/** The two buttons of CustomDailog. */
interface DailogInterface {
    /**
     * CustomDailog has already dismissed the dialog when this is called.
     */
    fun onPositaveBtnClick()

    /**
     * Also called after the dialog is dismissed.
     */
    fun onNagitaveBtnClick()
}
