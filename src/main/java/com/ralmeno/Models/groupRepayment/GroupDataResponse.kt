/*
 * Wraps one Gson-decoded reply holding a message, an error code and the group loan rows under
 * Data.
 */
package com.ralmeno.Models.groupRepayment

import com.google.gson.annotations.SerializedName

data class GroupDataResponse(

	@field:SerializedName("Msg")
	val msg: String,

	@field:SerializedName("Data")
	val groupItemData: List<GroupItemDataItem>,

	@field:SerializedName("Error_Code")
	val errorCode: Int
)
