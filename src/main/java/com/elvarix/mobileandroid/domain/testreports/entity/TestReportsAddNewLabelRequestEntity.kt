package com.elvarix.mobileandroid.domain.testreports.entity

import java.time.LocalDateTime

data class TestReportsAddNewLabelRequestEntity(
    val latestResultDate: LocalDateTime,
    val testReportIds: List<String>
) {
    companion object {
        /**
         * LocalDateTime.now() runs once, when the companion is first initialised, so this date
         * stays fixed afterwards.
         */
        val DEFAULT = TestReportsAddNewLabelRequestEntity(
            latestResultDate = LocalDateTime.now(),
            testReportIds = emptyList(),
        )
    }
}
