/*
 * Maps one loan account ledger row from JSON via Gson; each @SerializedName key binds a wire field
 * to its Kotlin property, so renaming a property leaves parsing unchanged.
 */
package com.ralmeno.Models.loanLedger

import com.google.gson.annotations.SerializedName

/**
 * Money fields typed Any take whatever JSON type arrives, so Gson yields Double for numbers or
 * String for text; callers must check the type before arithmetic.
 */
data class LoanAccountLedgerDataItem(

    @SerializedName("EMI")
    val eMI: Any,

    @SerializedName("PayAmount")
    val payAmount: Any,

    @SerializedName("LoanInterest")
    val loanInterest: Any,

    @SerializedName("Mode")
    val mode: String,

    @SerializedName("ApplicantName")
    val applicantName: String,

    @SerializedName("Term")
    val term: String,

    @SerializedName("BName")
    val bName: String,

    @SerializedName("Bal")
    val bal: Any,

    @SerializedName("ROI")
    val rOI: Any,

    @SerializedName("PayMode")
    val payMode: String,

    @SerializedName("LoanAmount")
    val loanAmount: Any,

    @SerializedName("Interest")
    val interest: Any,

    @SerializedName("LoanID")
    val loanID: String,

    @SerializedName("MemberID")
    val memberID: String,

    @SerializedName("PayDate")
    val payDate: String,

    @SerializedName("PayNo")
    val payNo: String,

    @SerializedName("LoanName")
    val loanName: String,

    @SerializedName("Principal")
    val principal: Any,

    @SerializedName("LoanDate")
    val loanDate: String
)
