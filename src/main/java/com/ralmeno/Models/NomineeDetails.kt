/*
 * Holds a nominee's name, age and relation as non-null strings.
 */
package com.ralmeno.Models

data class NomineeDetails(
    val Name: String,
    val Age: String,
    val Relation: String
) {
}
