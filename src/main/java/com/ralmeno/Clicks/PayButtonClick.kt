/*
 * Callback receiving only the position of the row whose pay action was clicked.
 */
package com.ralmeno.Clicks

interface PayButtonClick {
    fun onClickPay(position: Int)
}
