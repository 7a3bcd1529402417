/*
 * Holds one account row decoded by Gson from the Data array of AccountListResponse, each property
 * read from the JSON key in its SerializedName.
 */
package com.ralmeno.Models.accList

import com.google.gson.annotations.SerializedName

/**
 * CDate is parsed as a number; every property is nullable, so an absent key yields null.
 */
data class AcListDataItem(
    @SerializedName("CDate") val cDate: Int? = null,
    @SerializedName("RunningStatus") val runningStatus: String? = null,
    @SerializedName("AccountNo") val accountNo: String? = null,
    @SerializedName("AccHolderType") val accHolderType: String? = null,
    @SerializedName("Branch") val branch: String? = null,
    @SerializedName("IsActive") val isActive: String? = null,
    @SerializedName("AccountHolderName") val accountHolderName: String? = null,
    @SerializedName("SchemeName") val schemeName: String? = null,
    @SerializedName("PhNo") val phNo: String? = null,
    @SerializedName("MemberCode") val memberCode: String? = null,
)
