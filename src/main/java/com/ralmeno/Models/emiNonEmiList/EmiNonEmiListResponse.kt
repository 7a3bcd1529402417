/*
 * Wraps one Gson-decoded reply holding a message, an error code and the loan rows found under
 * Data.
 */
package com.ralmeno.Models.emiNonEmiList

import com.google.gson.annotations.SerializedName

data class EmiNonEmiListResponse(

	@field:SerializedName("Msg")
	val msg: String,

	@field:SerializedName("Data")
	val emiNonEmiListData: List<EmiNonEmiListDataItem>,

	@field:SerializedName("Error_Code")
	val errorCode: Int
)
