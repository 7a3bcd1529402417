/*
 * Immutable applicant record; only Relation cannot be null.
 */
package com.ralmeno.Models

data class SecondaryApplicantDetails (
    val Name: String?,
    val Age: String?,
    val Relation: String

)
