/*
 * Holds one group loan request as a mutable record: member, scheme, amount, fee and address values
 * are all nullable strings except LegalAmt, which is non-null, alongside a boolean IsClosed and an
 * integer IsAppEntry.
 */
package com.ralmeno.Models

/**
 * As a data class, equality, hashCode, copy and toString cover every constructor property. Callers
 * may omit IsClosed, which defaults to false, and IsAppEntry, which defaults to 0.
 */
data class GroupLoanRequest(
    var GroupId: String?,
    var GroupName: String?,
    var MemberCode: String?,
    var MemberName: String?,
    var Scheme: String?,
    var Term: String?,
    var ROI: String?,
    var LoanAmount: String?,
    var EMI:String?,
    var LoanID: String?,
    var BranchId:String?,
    var CollectorId:String?,
    var Address: String?,
    var State:String?,
    var Pin:String?,
    var Phone:String?,
    var ArrangerId:String?,
    var IsClosed:Boolean=false,
    var Mode:String?,
    var PrecessFees:String?,
    var GstAmt:String?,
    var LegalAmt:String,
    var InsuranceAmt:String?,
    var LoanDate:String?,
    var FormNo:String?,
    var SchemeId:String?,
    var UserID:String?,
    var IsAppEntry: Int = 0
)
