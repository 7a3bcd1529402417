/*
 * Due-report reply: Gson reads Msg, Error_Code and the Data array of DueDataItem.
 */
package com.ralmeno.Models.dueReport

import com.google.gson.annotations.SerializedName

data class DueDataResponse(
    @SerializedName("Msg") val msg: String,
    @SerializedName("Error_Code") val errorCode: Int,
    @SerializedName("Data") val dueData: List<DueDataItem>
)
