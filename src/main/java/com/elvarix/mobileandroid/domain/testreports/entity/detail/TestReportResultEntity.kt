package com.elvarix.mobileandroid.domain.testreports.entity.detail

/** One group of results in a lab report, e.g. "Hematology", with its measured components. */
data class TestReportResultEntity(
    val components: List<TestReportResultComponentEntity> = emptyList(),
    val subtitle: String = "",
    val title: String = "",
    val isExpanded: Boolean = false,
)
