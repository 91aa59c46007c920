/*
 * Lists every action the lab test report detail screen can send, as a sealed hierarchy so a `when`
 * over it can be checked for completeness. Actions with no data are singleton objects; actions
 * that carry data are data classes compared by value.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity

sealed class LabTestReportDetailEvent {
    data class OnSetArgumentData(
        val reportId: String,
        val resultDate: String,
        val clinicName: String
    ) : LabTestReportDetailEvent()

    object OnGetCustomerInfo : LabTestReportDetailEvent()
    object OnGetTestReportDetail : LabTestReportDetailEvent()
    object OnClearErrorMessage : LabTestReportDetailEvent()
    data class OnSelectedTestDetail(
        val selected: TestReportResultEntity,
        val selectedComponent: TestReportResultComponentEntity
    ) : LabTestReportDetailEvent()

    data class OnSelectedTestDetailComponent(
        val selectedComponent: TestReportResultComponentEntity
    ) : LabTestReportDetailEvent()

    object OnGetConfig : LabTestReportDetailEvent()
    /**
     * The three expand events carry only an Int index, with no bounds check here, so a handler
     * must check it against its list.
     */
    data class OnSetExpandInfo(val index: Int) : LabTestReportDetailEvent()
    data class OnSetExpandTestResult(val index: Int) : LabTestReportDetailEvent()
    data class OnSetExpandResult(val index: Int) : LabTestReportDetailEvent()
    data class OnDownloadTestReportFile(val reportId: String) : LabTestReportDetailEvent()
    data class OnShareTestReportFile(val reportId: String) : LabTestReportDetailEvent()
    object OnClearTestReportFile : LabTestReportDetailEvent()
    /**
     * Identifies the download by a Long id rather than the String report id that the download and
     * share events use.
     */
    data class OnFinishDownloadBeforeShare(val downloadId: Long) : LabTestReportDetailEvent()
}
