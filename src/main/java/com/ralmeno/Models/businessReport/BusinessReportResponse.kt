/*
 * Wraps a business-report reply holding a message, an error code and a list of BusninesDataItem
 * rows.
 */
package com.ralmeno.Models.businessReport

import com.google.gson.annotations.SerializedName

data class BusinessReportResponse(

    @SerializedName("Msg")
    val msg: String,

    @SerializedName("Error_Code")
    val errorCode: Int,

    @SerializedName("Data")
    val data: List<BusninesDataItem>
)
