/*
 * Describes one loan in a group as Gson decodes it, with counts and status typed Int and amounts
 * and paid-from or paid-to values typed Any.
 */
package com.ralmeno.Models.groupRepayment

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null fields by reflection, so a key missing from the JSON can still leave
 * null here, and each Any field holds whatever JSON type arrives, such as a Double for a number.
 */
data class GroupItemDataItem(

	@field:SerializedName("EMI")
	val eMI: Any,

	@field:SerializedName("CurrentAdvanceAmount")
	val currentAdvanceAmount: Any,

	@field:SerializedName("TotalEMIPayAmt")
	val totalEMIPayAmt: Any,

	@field:SerializedName("EmiPaidTo")
	val emiPaidTo: Any,

	@field:SerializedName("LastPayNo")
	val lastPayNo: Int,

	@field:SerializedName("ApplicantName")
	val applicantName: String,

	@field:SerializedName("LoanStatus")
	val loanStatus: Int,

	@field:SerializedName("PrevAdvAmount")
	val prevAdvAmount: Any,

	@field:SerializedName("LoanAmount")
	val loanAmount: Any,

	@field:SerializedName("TotalEmiCount")
	val totalEmiCount: Int,

	@field:SerializedName("LoanID")
	val loanID: String,

	@field:SerializedName("EmiPaidFrom")
	val emiPaidFrom: Any,

	@field:SerializedName("GroupOpendate")
	val groupOpendate: String,

	@field:SerializedName("LastEMINo")
	val lastEMINo: Int,

	@field:SerializedName("CurrentPayAmount")
	val currentPayAmount: Any
)
