/*
 * Holds one policy application that Gson writes to or reads from JSON, with every property tied to
 * a fixed key by @SerializedName. Member, policy, plan, payment, secondary applicant, nominee and
 * employee details sit in nested objects, next to flat strings, lists of strings and flags.
 */
package com.ralmeno.Models

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come only from the annotations, so a property can be renamed in Kotlin without
 * changing the JSON. Each key's exact casing must be kept, such as POLICYNO, GBcode and
 * isAppEntry, and payMode is sent as SendPayMode. Properties without a default must be passed when
 * the object is built in Kotlin. When Gson builds it from JSON there is no no-argument
 * constructor, so the defaults are not run, and a missing key leaves the property null even if its
 * type is non-null.
 */
data class PolicyRequest(

    @SerializedName("POLICYNO")
    val policyNo: String? = null,

    @SerializedName("PolicyDate")
    val policyDate: String,

    @SerializedName("Branch")
    val branch: String,

    @SerializedName("UserPic")
    val userPic: String? = null,

    @SerializedName("UserSignature")
    val userSignature: String? = null,

    @SerializedName("MemberList")
    val memberList: List<String>? = null,

    @SerializedName("BranchList")
    val branchList: List<String>? = null,

    @SerializedName("RelationList")
    val relationList: List<String>? = null,

    @SerializedName("PlanCodeList")
    val planCodeList: List<String>? = null,

    @SerializedName("TableCodeList")
    val tableCodeList: List<String>? = null,

    @SerializedName("ModeCodeList")
    val modeCodeList: List<String>? = null,

    @SerializedName("MisDDlList")
    val misDdlList: List<String>? = null,

    @SerializedName("AccNoList")
    val accNoList: List<String>? = null,

    @SerializedName("SbAccNoList")
    val sbAccNoList: List<String>? = null,

    @SerializedName("MemberDetails")
    val memberDetails: MemberDetails,

    @SerializedName("PolicyDetails")
    val policyDetails: PolicyDetails,

    @SerializedName("PlanDetails")
    val planDetails: PlanDetails,

    @SerializedName("PaymentDetails")
    val paymentDetails: PaymentDetails,

    @SerializedName("PaymentTypeDetails")
    val paymentTypeDetails: PaymentTypeDetails,

    @SerializedName("SecondaryApplicantDetails")
    val secondaryApplicantDetails: SecondaryApplicantDetails,

    @SerializedName("NomineeDetails")
    val nomineeDetails: NomineeDetails,

    @SerializedName("EmployeeDetails")
    val employeeDetails: EmployeeDetails,

    @SerializedName("IsUserAuthenticated")
    val isUserAuthenticated: Boolean,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("ToLCode")
    val toLCode: String,

    @SerializedName("FromLCode")
    val fromLCode: String,

    @SerializedName("FormNo")
    val formNo: String? = null,

    @SerializedName("ImagePath")
    val imagePath: String? = null,

    @SerializedName("SignaturePath")
    val signaturePath: String? = null,

    @SerializedName("UserType")
    val userType: String? = null,

    @SerializedName("UserID")
    val userID: String? = null,

    @SerializedName("GBcode")
    val gbCode: String? = null,

    @SerializedName("isAppEntry")
    val isAppEntry: Int,

    @SerializedName("SendPayMode")
    val payMode: String? = null
)
