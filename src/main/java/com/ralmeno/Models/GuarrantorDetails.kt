/*
 * Carries two guarantors' details as flat fields suffixed 1 and 2, all nullable strings.
 */
package com.ralmeno.Models

data class GuarrantorDetails(
    val Guarrantorno1: String?,
    val GuarrantorName1: String?,
    val GuarrantorAddress1: String?,
    val GuarranorPhone1: String?,
    val GuarranorAadhar1: String?,
    val Guarrantorno2: String?,
    val GuarrantorName2: String?,
    val GuarrantorAddress2: String?,
    val GuarranorPhone2: String?,
    val GuarranorAadhar2: String?
) {
}
