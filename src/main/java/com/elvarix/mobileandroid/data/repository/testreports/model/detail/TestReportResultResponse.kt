/*
 * Holds one titled group of test-result components as Gson parses it. Any key may be absent and so
 * null.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.google.gson.annotations.SerializedName

data class TestReportResultResponse(
    @SerializedName("components") val components: List<TestReportResultComponentResponse>?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title") val title: String?,
)
