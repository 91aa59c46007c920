/*
 * Holds one test-result component as Gson parses it from JSON, with each field bound by
 * @SerializedName to its JSON key.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a missing key as null. The toEntity extension turns
 * those nulls into empty strings or false.
 */
data class TestReportResultComponentResponse(
    @SerializedName("categoryTitle") val categoryTitle: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("information") val information: String?,
    @SerializedName("isWithinNormalRange") val isWithinNormalRange: Boolean?,
    @SerializedName("isTextualReport") val isTextualReport: Boolean?,
    @SerializedName("referenceValue") val referenceValue: String?,
    @SerializedName("testResultValue") val testResultValue: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("level") val level: String?
)
