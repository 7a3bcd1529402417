/*
 * Both dialog button callbacks have empty bodies, so clicking either button does nothing.
 */
package com.ralmeno.Fragment

import com.ralmeno.Dailog.DailogInterface

internal class MemberJoinFragmentOnResponseListener : DailogInterface {
    override fun onPositaveBtnClick() {
    }

    override fun onNagitaveBtnClick() {
    }
}
