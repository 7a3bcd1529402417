/*
 * Holds one request as an immutable value with no behaviour of its own, so as a data class it gets
 * value-based equals, hashCode, toString and copy.
 */
package com.ralmeno.Models

/**
 * Amounts, rates, dates, term and age are all kept as String, so any parsing or checking happens
 * outside this type. Only the fields typed with ? may be null, and GuarrantorDetails must always
 * be supplied.
 */
data class EmiRequest(
    val BorrowerCode : String,
    val ApplicantName : String,
    val LoanID : String,
    val FormNo : String,
    val LoanDate : String,
    val BCode : String,
    val PrevLoan : String,
    val DOB : String,
    val Age : String,
    val Gurdian : String,
    val Address : String,
    val Pincode : String,
    val LoanType : String,
    val Phone : String,
    val Gender : String,
    val PanCard : String,
    val SchemeID : String,
    val Term : String,
    val Mode : String,
    val LoanAmt : String,
    val ROI : String,
    val EMI : String,
    val InterestType : String?,
    val ArrangerCode : String?,
    val ArrangerName : String?,
    val CollectorCode : String?,
    val CollectorName : String?,
    val Purpose : String?,
    val ProcessingFees : String,
    val GSTAmt : String,
    val LegalAmt : String,
    val InsuranceAmt : String,
    val state : String?,
    val IsDefault : Boolean,
    val FromDate : String?,
    val ToDate : String?,
    val ReqAmount : String,
    val ReqMode : String?,
    val ReqTerm : String,
    val UserID : String,
    val GuarrantorDetails : GuarrantorDetails
)
