/*
 * Gson envelope for a reply: a message, a numeric error code, and GroupReqDataItem rows under the
 * key Data.
 */
package com.ralmeno.Models.grpMemberList

import com.google.gson.annotations.SerializedName

data class GroupReqResponse(

    @SerializedName("Msg")
    val msg: String,

    @SerializedName("Error_Code")
    val errorCode: Int,

    @SerializedName("Data")
    val groupReqData: List<GroupReqDataItem>
)
