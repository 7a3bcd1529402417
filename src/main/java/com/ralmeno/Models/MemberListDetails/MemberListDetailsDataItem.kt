/*
 * Holds one member record decoded by Gson, each property filled from the JSON key named in its
 * SerializedName; MemberListDetailsResponse lists these.
 */
package com.ralmeno.Models.MemberListDetails

import com.google.gson.annotations.SerializedName

/**
 * Only memberDOB lacks a null default, so the class has no no-argument constructor and Gson fills
 * it without applying the defaults.
 */
data class MemberListDetailsDataItem(

	@field:SerializedName("Email")
	val email: String? = null,

	@field:SerializedName("Address")
	val address: String? = null,

	@field:SerializedName("Gender")
	val gender: String? = null,

	@field:SerializedName("MemberDOB")
	val memberDOB : String,

	@field:SerializedName("PIN")
	val pIN: String? = null,

	@field:SerializedName("Phone")
	val phone: String? = null,

	@field:SerializedName("AADHARNO")
	val AADHARNO: String? = null,

	@field:SerializedName("State")
	val state: String? = null,

	@field:SerializedName("MemberName")
	val memberName: String? = null,

	@field:SerializedName("Father")
	val father: String? = null,

	@field:SerializedName("PAN")
	val PAN: String? = null,

	@field:SerializedName("Age")
	val age: Int? = null,

	@field:SerializedName("MemberNo")
	val memberNo: String? = null
)
