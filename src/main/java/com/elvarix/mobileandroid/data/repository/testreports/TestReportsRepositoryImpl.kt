package com.elvarix.mobileandroid.data.repository.testreports

import android.util.Log

import com.dynatrace.android.callback.OkCallback
import com.elvarix.mobileandroid.data.repository.testreports.model.toEntity
import com.elvarix.mobileandroid.data.repository.testreports.model.detail.toEntity
import com.elvarix.mobileandroid.data.repository.testreports.remote.TestReportsService
import com.elvarix.mobileandroid.data.sources.local.UserDataStore
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportDownloadEntity
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsRequestEntity
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity
import com.elvarix.mobileandroid.domain.testreports.entity.UserUnreadReportLabelData
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportDetailEntity

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.firstOrNull

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TestReportsRepositoryImpl @Inject constructor(
    private val testReportsService: TestReportsService,
    private val userDataStore: UserDataStore,
    @Named("CLIENT_ELVARIX") private val okHttpClient: OkHttpClient
) : TestReportsRepository {
    override suspend fun getTestReports(request: TestReportsRequestEntity): List<TestReportsResultEntity> {
        return testReportsService.getTestReports(request.size, request.page).toEntity()
    }

    override suspend fun getTestReportURL(reportId: String): TestReportDownloadEntity {
        return testReportsService.getTestReportDownloadURL(reportId).toEntity()
    }

    override suspend fun getTestReportDetail(reportId: String): TestReportDetailEntity {
        return testReportsService.getTestReportDetail(reportId).toEntity()
    }

    override suspend fun getUserNewTestReportIds(patientId: String): UserUnreadReportLabelData? {
        Log.d("NewLabelReport", "getUserNewTestReportIds")
        // firstOrNull reads only the current stored value and stops collecting. Returns null when
        // the store emits nothing or no entry has this patientId. find keeps the first match.
        val data = userDataStore.getUnreadLabelReportIdsFlow().firstOrNull()?.find { it.patientId == patientId }
        Log.d("NewLabelReport", "getUserNewTestReportIds : data : $data")
        return data
    }

    override suspend fun saveUserNewTestReportIds(data: UserUnreadReportLabelData) {
        Log.d("NewLabelReport", "saveUserNewTestReportIds")
        userDataStore.saveUserUnreadReportLabel(data)
    }

    /**
     * Takes the report id off the patient's stored new-label list; nothing is stored when the
     * patient has no entry.
     */
    override suspend fun removeTestReportId(patientId: String, testReportId: String) {
        val data = getUserNewTestReportIds(patientId) ?: return
        saveUserNewTestReportIds(data.copy(unreadReportLabelList = data.unreadReportLabelList - testReportId))
    }

    /**
     * Runs a GET synchronously through the named client, so call it off the main thread. Network
     * errors from execute propagate.
     */
    override suspend fun getFileSize(url: String): Long {
        val request: Request = Request.Builder()
            .url(url)
            .build()

        val response: Response = OkCallback.execute(okHttpClient.newCall(request))
        // Returns 0 only when there is no body. OkHttp reports an unknown length as -1, which is
        // passed through.
        return response.body?.contentLength() ?: 0L
    }
}
