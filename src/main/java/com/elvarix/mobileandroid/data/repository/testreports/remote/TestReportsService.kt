/*
 * Declares the Retrofit endpoints for lab test reports: a paged report list, a download URL for
 * one report's file, and one report's detail. Each is a suspend call that returns the parsed
 * response body.
 */
package com.elvarix.mobileandroid.data.repository.testreports.remote

import com.elvarix.mobileandroid.data.repository.testreports.model.TestReportDownloadResponse
import com.elvarix.mobileandroid.data.repository.testreports.model.TestReportsResponse
import com.elvarix.mobileandroid.data.repository.testreports.model.detail.TestReportDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TestReportsService {

    /**
     * Page and size go as query parameters, and the body parses straight into a list with no
     * paging wrapper.
     */
    @GET("patient/backend-api/patient/v2/labtestreports")
    suspend fun getTestReports(
        @Query("size") size: Int,
        @Query("page") page: Int
    ): List<TestReportsResponse>

    @GET("patient/backend-api/patient/labtestreports/{reportId}/file")
    suspend fun getTestReportDownloadURL(
        @Path("reportId") reportId: String
    ): TestReportDownloadResponse

    @GET("patient/backend-api/patient/v2/labtestreports/{reportId}")
    suspend fun getTestReportDetail(@Path("reportId") reportId: String): TestReportDetailResponse
}
