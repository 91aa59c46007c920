package com.elvarix.mobileandroid.domain.testreports.entity

data class TestReportsRequestEntity(
    val page: Int,
    val size: Int,
) {
    companion object {
        /**
         * Used as the starting request for getTestReports: page 1, with 20 results per page.
         */
        val DEFAULT = TestReportsRequestEntity(
            page = 1,
            size = 20
        )
    }
}
