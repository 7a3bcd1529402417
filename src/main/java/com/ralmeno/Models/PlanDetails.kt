/*
 * Immutable plan record; MIS is the only nullable field.
 */
package com.ralmeno.Models

data class  PlanDetails (
    val PlanCode: String,
    val Table: String,
    val MODE: String,
    val MIS: String?,
    val ROI: String

)
