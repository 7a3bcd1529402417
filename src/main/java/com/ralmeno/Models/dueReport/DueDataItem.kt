/*
 * One due entry read from upper-camel JSON keys; Amount is typed Any, so by default Gson yields
 * Double for a JSON number and String for text.
 */
package com.ralmeno.Models.dueReport

import com.google.gson.annotations.SerializedName

data class DueDataItem(
    @SerializedName("Type") val type: String,
    @SerializedName("Amount") val amount: Any,
    @SerializedName("PlanType") val planType: String,
    @SerializedName("INSTDATE") val INSTDATE: String,
    @SerializedName("ID") val ID: String,
    @SerializedName("MemberName") val memberName: String,
    @SerializedName("Approve") val approve: Int
)
