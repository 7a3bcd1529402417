/*
 * Receives a raw response or error string, tagged with an integer request code.
 */
package com.ralmeno.Network

import org.json.JSONException

interface ApiResponse {
    fun OnError(errorResponse: String?, apiRequest: Int)

    @Throws(JSONException::class)
    fun OnResponse(response: String?, apiRequest: Int)
}
