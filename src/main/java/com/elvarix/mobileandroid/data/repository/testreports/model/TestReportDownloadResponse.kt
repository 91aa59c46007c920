package com.elvarix.mobileandroid.data.repository.testreports.model

import com.elvarix.mobileandroid.domain.testreports.entity.TestReportDownloadEntity

/**
 * Response model for downloading a test report.
 * Maps to: TestReportDownloadEntity
 */
class TestReportDownloadResponse (
    val url: String
)

/**
 * Passes url through unchanged; it is non-null, so no fallback is needed.
 */
fun TestReportDownloadResponse.toEntity() = TestReportDownloadEntity(
    url = url,
)
