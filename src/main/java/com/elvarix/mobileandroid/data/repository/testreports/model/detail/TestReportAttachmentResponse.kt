/*
 * Holds one attachment's title and link from a test report detail.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportAttachmentEntity

/**
 * Attachment item in a test report, mapped to TestReportAttachmentEntity
 */
data class TestReportAttachmentResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
)

/**
 * The receiver may be null; then both fields become empty strings, so a null list entry still
 * yields an entity.
 */
fun TestReportAttachmentResponse?.toEntity() = TestReportAttachmentEntity(
    title = this?.title.orEmpty(),
    url = this?.url.orEmpty()
)
