/*
 * Holds one member's group and loan record as decoded by Gson, with each property bound to its
 * JSON key through @SerializedName. Decoding follows the annotation strings rather than the Kotlin
 * names, so a property can be renamed safely but a changed key string stops that field from being
 * filled.
 */
package com.ralmeno.Models.grpMemberList

import com.google.gson.annotations.SerializedName

/**
 * All amounts, rates, term and date come in as strings, so callers must parse them before doing
 * arithmetic; only isClosed is a Boolean. Properties declared var can be edited after decoding,
 * while val ones stay fixed.
 */
data class GroupReqDataItem(

    @SerializedName("GroupName")
    val groupName: String,

    @SerializedName("FormNo")
    val formNo: String,

    @SerializedName("Scheme")
    var scheme: String,

    @SerializedName("CollectorId")
    var collectorId: String,

    @SerializedName("Address")
    val address: String,

    @SerializedName("SchemeId")
    var schemeId: String,

    @SerializedName("IsClosed")
    var isClosed: Boolean,

    @SerializedName("LoanAmount")
    var loanAmount: String,

    @SerializedName("ArrangerId")
    val arrangerId: String,

    @SerializedName("LoanID")
    var loanID: String,

    @SerializedName("LegalAmt")
    var legalAmt: String,

    @SerializedName("Phone")
    val phone: String,

    @SerializedName("PrecessFees")
    var precessFees: String,

    @SerializedName("MemberCode")
    val memberCode: String,

    @SerializedName("EMI")
    var EMI: String,

    @SerializedName("InsuranceAmt")
    var insuranceAmt: String,

    @SerializedName("Mode")
    var mode: String,

    @SerializedName("Term")
    var term: String,

    @SerializedName("BranchId")
    val branchId: String,

    @SerializedName("ROI")
    var ROI: String,

    @SerializedName("GroupId")
    val groupId: String,

    @SerializedName("GstAmt")
    var gstAmt: String,

    @SerializedName("Pin")
    val pin: String,

    @SerializedName("State")
    var state: String,

    @SerializedName("MemberName")
    var memberName: String,

    @SerializedName("LoanDate")
    var loanDate: String
)
