package com.elvarix.mobileandroid.domain.testreports.entity

/** Address a lab report file is downloaded from. */
data class TestReportDownloadEntity(
    val url: String
)
