package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportDetailEntity

/**
 * Data response model for test report detail, mapped to domain entities.
 */
data class TestReportDetailResponse(
    @SerializedName("attachments") val attachments: List<TestReportAttachmentResponse?>?,
    @SerializedName("clinicAddress") val clinicAddress: String?,
    @SerializedName("clinicId") val clinicId: String?,
    @SerializedName("clinicName") val clinicName: String?,
    @SerializedName("visitedDate") val visitedDate: String?,
    @SerializedName("doctorId") val doctorId: String?,
    @SerializedName("doctorName") val doctorName: String?,
    @SerializedName("reportId") val reportId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("labNumber") val labNumber: String?,
    @SerializedName("sampling") val sampling: TestReportSamplingResponse?,
    @SerializedName("testResults") val testResults: List<TestReportResultResponse?>?
)

/**
 * Maps API response to domain entity
 */
fun TestReportDetailResponse.toEntity() = TestReportDetailEntity(
    attachments = attachments?.map { it.toEntity() } ?: emptyList(),
    clinicAddress = clinicAddress.orEmpty(),
    clinicId = clinicId.orEmpty(),
    clinicName = clinicName.orEmpty(),
    visitedDate = visitedDate.orEmpty(),
    doctorId = doctorId.orEmpty(),
    doctorName = doctorName.orEmpty(),
    reportId = reportId.orEmpty(),
    title = title.orEmpty(),
    labNumber = labNumber.orEmpty(),
    sampling = sampling.toEntity(),
    testResults = testResults?.map { it.toEntity() } ?: emptyList()
)
