/*
 * One chart point, read by Gson from the Datavalue and DataField keys.
 */
package com.ralmeno.Models.chartData

import com.google.gson.annotations.SerializedName

data class ChartDataItem(

    @SerializedName("Datavalue")
    val datavalue: Int,
    @SerializedName("DataField")
    val dataField: String
)
