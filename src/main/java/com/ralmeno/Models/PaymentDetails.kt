/*
 * Holds payment figures as strings plus one boolean flag; only MISReturn and Message may be null.
 */
package com.ralmeno.Models

data class PaymentDetails(
    val Amount: String,
    val IsFelxi: Boolean,
    val DepositAmount: String,
    val Term: String,
    val MaturityAmount: String,
    val REGAmount: String,
    val BonusAmount: String,
    val MISReturn: String?,
    val Message: String?
)
