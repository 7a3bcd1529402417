/*
 * Looks up a postal pin code and writes the district and state into the current-address fields
 * when from is "current", or into the other address fields otherwise. It is a suspend function, so
 * it must run in a coroutine. Any exception dismisses the progress dialog and shows an "Invalid
 * Pincode" snackbar.
 */
package com.ralmeno.Fragment

import android.util.Log

import com.ralmeno.Network.ApiInterface
import com.ralmeno.Utility.AppUtilis

internal suspend fun memberJoinPincodeLookup(apiInterface: ApiInterface, pin: String, fragment: MemberJoinFragment, from: String) {
    try {
        val response: List<Map<String, Any>> = apiInterface.getAddressDetails(pin)
        // An empty reply throws on index 0, and a PostOffice value that is not a list throws on
        // the cast; the catch handles both.
        val postOfficeList = (response[0]["PostOffice"] as List<Map<String, Any>>)

        // Each post office overwrites the same fields, so the district and state of the last entry
        // remain.
        for (postOffice in postOfficeList) {
            fragment.mProgressDialog.dismiss()

            if (from == "current") {
                fragment.binding.DistrictCurrent.setText(postOffice["District"].toString())
                fragment.binding.stateCurrent.setText(" ${postOffice["State"]}")
            } else {
                fragment.binding.District.setText(postOffice["District"].toString())
                fragment.binding.state.setText(" ${postOffice["State"]}")
            }

            Log.d("Address", "Name: ${postOffice["Name"]}, State: ${postOffice["State"]}, District: ${postOffice["District"]}")
        }
    } catch (e: Exception) {
        // The dialog and snackbar updates are posted to the main thread.
        fragment.requireActivity().runOnUiThread {
            fragment.mProgressDialog.dismiss()
            AppUtilis.MisbaSnack(fragment.view, "Invalid Pincode", "E", fragment.cTx)
        }
        Log.e("Error", "API call failed: ${e.message}")
    }
}
