/*
 * Wraps a ledger reply: message text, a numeric error code, and the ledger rows read from the JSON
 * key Data.
 */
package com.ralmeno.Models.loanLedger

import com.google.gson.annotations.SerializedName

data class LoanAccountLedgerResponse(

    @SerializedName("Msg")
    val msg: String,

    @SerializedName("Error_Code")
    val errorCode: Int,

    @SerializedName("Data")
    val loanAccountLedgerData: List<LoanAccountLedgerDataItem>
)
