/*
 * Carries one EMI payment for a loan, with its mode, cheque, bank and collector details, and keeps
 * every value, amounts and dates included, as a String.
 */
package com.ralmeno.Models

/**
 * Only LoanID, PayAmount, NewAdjAmount, ToLCode and LateFine must be given; every other field may
 * be null.
 */
data class GroupEmiPayment(
    val LoanID: String,
    val PayDate: String?,
    val PayAmount: String,
    val EmiPaidFrom: String?,
    val EmiPaidTo: String?,
    val NewAdjAmount: String,
    val CollectorCode: String?,
    val PayMode: String?,
    val ChequeNo: String?,
    val ChequeBank: String?,
    val ChequeDate: String?,
    val BankAccNo: String?,
    val BankIfsc: String?,
    val BankName: String?,
    val SBAccountNo: String?,
    val TransferToSB: String?,
    val ToLCode: String,
    val IsLatefineDeduct: String?,
    val LateFine:String,
    val Remarks: String?,
    val BCode: String?,
    val UserID: String?

)
