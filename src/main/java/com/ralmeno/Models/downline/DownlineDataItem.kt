/*
 * Gson reads CollectorDownLine into the backing field, where the annotation is placed.
 */
package com.ralmeno.Models.downline

import com.google.gson.annotations.SerializedName

data class DownlineDataItem(
    @field:SerializedName("CollectorDownLine")
    val collectorDownLine: String
)
