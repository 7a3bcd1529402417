/*
 * Downline reply: Gson reads Error_Code and the Data array of DownlineDataItem entries.
 */
package com.ralmeno.Models.downline

import com.google.gson.annotations.SerializedName

data class DownlineResponse(
    @SerializedName("Error_Code") val errorCode: Int,
    @SerializedName("Data") val downlineData: List<DownlineDataItem>
)
