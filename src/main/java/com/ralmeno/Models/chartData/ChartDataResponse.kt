/*
 * Wraps a chart reply: Gson reads Msg, Error_Code and the Data array of ChartDataItem.
 */
package com.ralmeno.Models.chartData

import com.google.gson.annotations.SerializedName

data class ChartDataResponse(
    @SerializedName("Msg")
    val msg: String,
    @SerializedName("Data")
    val chartData: List<ChartDataItem>,
    @SerializedName("Error_Code")
    val errorCode: Int,
)
