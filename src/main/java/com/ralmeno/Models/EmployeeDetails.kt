/*
 * Holds an employee's code and name, with remarks that may be null.
 */
package com.ralmeno.Models

data class EmployeeDetails(
    val EmployeeCode: String,
    val Name: String,
    val Remarks :String?,
)
