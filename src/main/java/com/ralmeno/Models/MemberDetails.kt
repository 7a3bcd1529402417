/*
 * Holds one member's record; every field, including DOB, Age and PIN, is a nullable string.
 */
package com.ralmeno.Models

data class MemberDetails(
    val Member: String?,
    val MemberCode: String?,
    val MemberName: String?,
    val FatherName: String?,
    val Address: String?,
    val DOB: String?,
    val Age: String?,
    val PIN: String?,
    val Phone: String?
)
