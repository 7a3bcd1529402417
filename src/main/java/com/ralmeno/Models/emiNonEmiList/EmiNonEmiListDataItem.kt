package com.ralmeno.Models.emiNonEmiList

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Gson leaves a property null when its key is absent; the Any?
 * amounts take whatever JSON type the server sends.
 */
data class EmiNonEmiListDataItem(

	@field:SerializedName("EMI")
	val eMI: Any? = null,

	@field:SerializedName("LOANID")
	val lOANID: String? = null,

	@field:SerializedName("LOANAMOUNT")
	val lOANAMOUNT: Any? = null,

	@field:SerializedName("TOTALPAID")
	val tOTALPAID: Any? = null,

	@field:SerializedName("APPLICANTNAME")
	val aPPLICANTNAME: String? = null,

	@field:SerializedName("TYPE")
	val tYpe: String? = null
)
