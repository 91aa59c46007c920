package com.elvarix.mobileandroid.domain.testreports.entity

import java.time.LocalDateTime

data class TestReportsResultEntity(
    val reportId: String,
    val createdAt: LocalDateTime,
    val labNumber: String,
    val clinicName: String,
    val clinicAddress: String,
    val doctorName: String,
    val isHealthPlan: Boolean
) {
    companion object {
        /**
         * createdAt is captured once, on first companion access, so every use of DEFAULT shares
         * that same timestamp.
         */
        val DEFAULT = TestReportsResultEntity(
            reportId = "",
            createdAt = LocalDateTime.now(),
            labNumber = "",
            clinicName = "",
            clinicAddress = "",
            doctorName = "",
            isHealthPlan = false
        )
    }
}
