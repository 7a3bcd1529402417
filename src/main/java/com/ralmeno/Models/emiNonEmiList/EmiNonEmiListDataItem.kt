/*
 * Holds one loan row that Gson decodes from JSON, matching each field to its key through the
 * SerializedName annotation on the backing field.
 */
package com.ralmeno.Models.emiNonEmiList

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON stay null, while Any? amounts keep whatever JSON type arrives.
 */
data class EmiNonEmiListDataItem(

	@field:SerializedName("EMI")
	val EMI: Any? = null,

	@field:SerializedName("LOANID")
	val LOANID: String? = null,

	@field:SerializedName("LOANAMOUNT")
	val LOANAMOUNT: Any? = null,

	@field:SerializedName("TOTALPAID")
	val TOTALPAID: Any? = null,

	@field:SerializedName("APPLICANTNAME")
	val APPLICANTNAME: String? = null,

	@field:SerializedName("TYPE")
	val TYpe: String? = null
)
