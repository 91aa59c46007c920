package com.elvarix.mobileandroid.domain.testreports.entity

data class TestReportsRemoveNewLabelRequestEntity(
    val testReportId: String
) {
    companion object {
        /**
         * Shared placeholder instance; use copy() to build a request with a real report id.
         */
        val DEFAULT = TestReportsRemoveNewLabelRequestEntity(
            testReportId = "",
        )
    }
}
