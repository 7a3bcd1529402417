/*
 * Immutable payment record where only PaymentType and ChequeDate are non-nullable.
 */
package com.ralmeno.Models

data class PaymentTypeDetails(
    val PaymentType: String,
    val Cheque: String?,
    val ACNo: String?,
    val ChequeNo: String?,
    val SBACNo: String?,
    val ChequeDate: String,
    val Balance: String?,
    val Bank: String?

)
