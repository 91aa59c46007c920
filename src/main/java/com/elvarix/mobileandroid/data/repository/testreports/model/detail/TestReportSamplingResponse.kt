/*
 * Holds the sampling section of a report as Gson parses it: who authorized it and its list of
 * entries.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.google.gson.annotations.SerializedName

data class TestReportSamplingResponse(
    @SerializedName("authorizedBy") val authorizedBy: String?,
    @SerializedName("items") val items: List<TestReportSamplingItemResponse>?,
)
