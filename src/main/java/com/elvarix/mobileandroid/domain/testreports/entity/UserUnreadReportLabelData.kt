package com.elvarix.mobileandroid.domain.testreports.entity

/**
 * patientId has a default, so only lastDateMillis and the label list must be given.
 */
data class UserUnreadReportLabelData(
    val patientId: String = "",
    val lastDateMillis: Long,
    val unreadReportLabelList: List<String>,
)
