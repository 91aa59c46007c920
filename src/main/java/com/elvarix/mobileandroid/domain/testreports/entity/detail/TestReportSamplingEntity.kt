package com.elvarix.mobileandroid.domain.testreports.entity.detail

/** Who authorised a lab report, and when each sample step happened. */
data class TestReportSamplingEntity(
    val authorizedBy: String = "",
    val items: List<TestReportSamplingItemEntity> = emptyList(),
)

/** One sampling step, e.g. "Sample taken", and its date and time. */
data class TestReportSamplingItemEntity(
    val dateTime: String = "",
    val title: String = "",
)
