/*
 * Wraps a transaction-list reply holding a message, a numeric error code and the rows found under
 * Data.
 */
package com.ralmeno.Models.accTran

import com.google.gson.annotations.SerializedName

data class AccountTransResponse(
    @SerializedName("Msg")
    val msg: String? = null,
    @SerializedName("Error_Code")
    val errorCode: Int,
    @SerializedName("Data")
    val acTranData: List<AcTranDataItem>
)
