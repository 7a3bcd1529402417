/*
 * Describes the JSON reply that Gson decodes after an account is created. The reply is one flat
 * record of applicant, secondary-holder, member, collector and scheme details, with a nested
 * SBAccountPay object for its payment part.
 */
package com.ralmeno.Models

import com.google.gson.annotations.SerializedName

data class SbAcCreateResponse(
    @SerializedName("FormNo")
    val formNo: String? = null,
    @SerializedName("MemberCodeShow")
    val memberCodeShow: String? = null,
    @SerializedName("Address")
    val address: String? = null,
    @SerializedName("ApplicantPhoto")
    val applicantPhoto: Any? = null,
    @SerializedName("PanNo")
    val panNo: Any? = null,
    @SerializedName("BCode")
    val bCode: String? = null,
    @SerializedName("PinCode")
    val pinCode: String? = null,
    @SerializedName("IsAppEntry")
    val isAppEntry: Int? = null,
    @SerializedName("SecAge")
    val secAge: Any? = null,
    @SerializedName("SBAccountPay")
    val sBAccountPay: SBAccountPay? = null,
    @SerializedName("UBCode")
    val uBCode: String? = null,
    @SerializedName("Phone")
    val phone: String? = null,
    @SerializedName("UserID")
    val userID: String? = null,
    @SerializedName("SchemeCode")
    val schemeCode: String? = null,
    @SerializedName("ApplicantSignature")
    val applicantSignature: Any? = null,
    @SerializedName("CollectorName")
    val collectorName: String? = null,
    @SerializedName("GAccountName")
    val gAccountName: Any? = null,
    @SerializedName("MemberCode")
    val memberCode: String? = null,
    @SerializedName("Age")
    val age: Int? = null,
    @SerializedName("StringSignature")
    val stringSignature: Any? = null,
    @SerializedName("SecGurdian")
    val secGurdian: Any? = null,
    @SerializedName("Gurdian")
    val gurdian: String? = null,
    @SerializedName("SecMemberDOB")
    val secMemberDOB: String? = null,
    @SerializedName("SecPhone")
    val secPhone: Any? = null,
    @SerializedName("AccountNo")
    val accountNo: Any? = null,
    @SerializedName("ApplicantName")
    val applicantName: String? = null,
    @SerializedName("Pics")
    val pics: Any? = null,
    @SerializedName("AccountType")
    val accountType: String? = null,
    @SerializedName("GAccountNo")
    val gAccountNo: Any? = null,
    @SerializedName("Nationality")
    val nationality: Any? = null,
    @SerializedName("SecState")
    val secState: Any? = null,
    @SerializedName("SecPincode")
    val secPincode: Any? = null,
    @SerializedName("dateOfOpening")
    val dateOfOpening: String? = null,
    @SerializedName("HolderType")
    val holderType: String? = null,
    @SerializedName("MemberDOB")
    val memberDOB: String? = null,
    @SerializedName("Nominee")
    val nominee: String? = null,
    @SerializedName("State")
    val state: String? = null,
    @SerializedName("SecPanno")
    val secPanno: Any? = null,
    @SerializedName("StringPics")
    val stringPics: Any? = null,
    @SerializedName("SecAddress")
    val secAddress: Any? = null,
    @SerializedName("Signature")
    val signature: Any? = null,
    @SerializedName("SecApplicantName")
    val secApplicantName: Any? = null,
    @SerializedName("CollectorCode")
    val collectorCode: String? = null
)
