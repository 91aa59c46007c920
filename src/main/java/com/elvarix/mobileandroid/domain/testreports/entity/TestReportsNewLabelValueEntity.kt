/*
 * Holds one new-label entry with the latest result date, a new-login flag and the new test ids;
 * DEFAULT has no date or ids, with isNewLogin true.
 */
package com.elvarix.mobileandroid.domain.testreports.entity

import java.time.LocalDateTime

data class TestReportsNewLabelValueEntity(
    val latestResultDate: LocalDateTime?,
    val isNewLogin: Boolean,
    val newTestIds: List<String>,
) {
    companion object {
        val DEFAULT = TestReportsNewLabelValueEntity(
            latestResultDate = null,
            isNewLogin = true,
            newTestIds = emptyList()
        )
    }
}
