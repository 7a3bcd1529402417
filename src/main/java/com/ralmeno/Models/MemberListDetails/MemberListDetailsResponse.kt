/*
 * Wraps a member-details reply: a numeric Error_Code with the Data array of
 * MemberListDetailsDataItem records.
 */
package com.ralmeno.Models.MemberListDetails

import com.google.gson.annotations.SerializedName

data class MemberListDetailsResponse(

	@field:SerializedName("Error_Code")
	val errorCode: Int,

	@field:SerializedName("Data")
	val memberListDetailsData: List<MemberListDetailsDataItem>
)
