/*
 * Describes one payment row of the business report, with Gson binding each field from the JSON key
 * named in its SerializedName.
 */
package com.ralmeno.Models.businessReport

import com.google.gson.annotations.SerializedName

/**
 * The fields are declared non-null, yet Gson can still leave one null when its key is missing. The
 * amount fields are typed Any, so they keep whatever JSON type arrives.
 */
data class BusninesDataItem(

    @SerializedName("PayAmount")
    val payAmount: Any,

    @SerializedName("ApplicantName")
    val applicantName: String,

    @SerializedName("BName")
    val bName: String,

    @SerializedName("TotalAmount")
    val totalAmount: Any,

    @SerializedName("PayMode")
    val payMode: String,

    @SerializedName("Interest")
    val interest: Any,

    @SerializedName("LoanID")
    val loanID: String,

    @SerializedName("MemberID")
    val memberID: String,

    @SerializedName("PayDate")
    val payDate: String,

    @SerializedName("UserID")
    val userID: String,

    @SerializedName("NewAdjAmount")
    val newAdjAmount: Any,

    @SerializedName("CollectorCode")
    val collectorCode: String,

    @SerializedName("Principal")
    val principal: Any,

    @SerializedName("OldAdjAmount")
    val oldAdjAmount: Any
)
