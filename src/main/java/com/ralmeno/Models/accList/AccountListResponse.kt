/*
 * Wraps an account-list reply: an Error_Code, an optional Msg text and the Data array of
 * AcListDataItem rows.
 */
package com.ralmeno.Models.accList

import com.google.gson.annotations.SerializedName

data class AccountListResponse(

	@field:SerializedName("Msg")
	val msg: String? = null,

	@field:SerializedName("Error_Code")
	val errorCode: Int,

	@field:SerializedName("Data")
	val acListData: List<AcListDataItem>
)
