/*
 * Describes one account transaction row that Gson fills from JSON using each field's
 * SerializedName key.
 */
package com.ralmeno.Models.accTran

import com.google.gson.annotations.SerializedName

/**
 * Debit, Credit and Balance are typed Any, so they hold whatever JSON value arrives and callers
 * must check its runtime type.
 */
data class AcTranDataItem(
    @SerializedName("Particulars")
    val particulars: String? = null,
    @SerializedName("Debit")
    val debit: Any? = null,
    @SerializedName("TDate")
    val tDate: String? = null,
    @SerializedName("Credit")
    val credit: Any? = null,
    @SerializedName("TranNo")
    val tranNo: String? = null,
    @SerializedName("Balance")
    val balance: Any? = null
)
