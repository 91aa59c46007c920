/*
 * Carries every scalar value the lab test report detail screen renders, as one immutable snapshot
 * that the view model replaces through copy. Each field has an empty or default value, so the
 * screen can render before any load finishes.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportAttachmentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportSamplingEntity

/**
 * Until loads arrive it holds empty strings, default-built entities, no profile and downloadId 0.
 * requireShareTestReport and isLoading are set together when a share request succeeds.
 */
data class LabTestReportDetailState(
    val reportId: String = "",
    val labNumber: String = "",
    val resultDate: String = "",
    val visitedDate: String = "",
    val title: String = "",
    val clinicName: String = "",
    val clinicAddress: String = "",
    val doctorName: String = "",
    val testReportFile: TestReportAttachmentEntity = TestReportAttachmentEntity(),
    val sampling: TestReportSamplingEntity = TestReportSamplingEntity(),
    val patientProfile: PatientProfile? = null,
    val selectedTestDetail: TestReportResultEntity = TestReportResultEntity(),
    val selectedTestDetailComponent: TestReportResultComponentEntity = TestReportResultComponentEntity(),
    val errorMessage: String = "",
    val requireShareTestReport : Boolean = false,
    val isLoading: Boolean = false,
    val downloadId: Long = 0L
)
