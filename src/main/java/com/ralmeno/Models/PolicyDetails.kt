/*
 * Immutable policy record whose only nullable field is MRNo.
 */
package com.ralmeno.Models

data class  PolicyDetails (
    val MaturityDate: String,
    val MRNo: String?,
    val DateofEntry: String

)
