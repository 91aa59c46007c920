package com.elvarix.mobileandroid.domain.testreports

import com.elvarix.mobileandroid.domain.testreports.entity.TestReportDownloadEntity
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsRequestEntity
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity
import com.elvarix.mobileandroid.domain.testreports.entity.UserUnreadReportLabelData
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportDetailEntity

interface TestReportsRepository {

    /**
     * Suspend functions, so every call must run inside a coroutine or another suspend function.
     */
    suspend fun getFileSize(
        url: String
    ): Long

    suspend fun getTestReports(
        request: TestReportsRequestEntity,
    ): List<TestReportsResultEntity>

    suspend fun getTestReportDetail(
        reportId: String,
    ): TestReportDetailEntity

    suspend fun getTestReportURL(
        reportId: String,
    ): TestReportDownloadEntity

    /**
     * Returns the same type that saveUserNewTestReportIds accepts, so a read, change and save
     * round trip needs no conversion.
     */
    suspend fun getUserNewTestReportIds(
        patientId: String
    ): UserUnreadReportLabelData?

    suspend fun saveUserNewTestReportIds(
        data: UserUnreadReportLabelData
    )

    suspend fun removeTestReportId(patientId: String, testReportId: String)
}
