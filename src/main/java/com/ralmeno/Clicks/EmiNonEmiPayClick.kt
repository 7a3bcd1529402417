/*
 * Callback receiving a row position, the clicked view and an lId string.
 */
package com.ralmeno.Clicks

import android.view.View

interface EmiNonEmiPayClick {
    fun onClickEmiNonEmiPay(position: Int,view: View,lId:String)
}
