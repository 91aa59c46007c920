/*
 * Holds one sampling entry, a title and its date-time text, as Gson parses it.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.google.gson.annotations.SerializedName

data class TestReportSamplingItemResponse(
    @SerializedName("dateTime") val dateTime: String?,
    @SerializedName("title") val title: String?,
)
