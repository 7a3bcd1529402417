/*
 * Gson reads and writes these fields under the JSON names given by SerializedName, not the Kotlin
 * property names.
 */
package com.ralmeno.Models

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, giving a no-argument constructor; absent keys stay null, and
 * Any? fields need a runtime type check before use.
 */
data class SBAccountPay(
    @SerializedName("BankName")
    val bankName: Any? = null,
    @SerializedName("BankReceiveAccountNo")
    val bankReceiveAccountNo: Any? = null,
    @SerializedName("PayAmount")
    val payAmount: Any? = null,
    @SerializedName("ChequeBranch")
    val chequeBranch: Any? = null,
    @SerializedName("PayMode")
    val payMode: String? = null,
    @SerializedName("ChequeBankName")
    val chequeBankName: Any? = null,
    @SerializedName("IFSC")
    val iFSC: Any? = null,
    @SerializedName("ChequeReciveAccount")
    val chequeReciveAccount: Any? = null,
    @SerializedName("Remarks")
    val remarks: Any? = null,
    @SerializedName("LCode")
    val lCode: String? = null,
    @SerializedName("BankAccNo")
    val bankAccNo: Any? = null,
    @SerializedName("ChequeDate")
    val chequeDate: Any?= null,
    @SerializedName("ChequeNo")
    val chequeNo: Any? = null
)
