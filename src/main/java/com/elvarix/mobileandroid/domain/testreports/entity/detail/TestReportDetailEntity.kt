/*
 * Groups the data for one test report's detail view: lab, clinic, doctor and visit fields, a
 * sampling value, attachments and test results. Every field has a default, so the class can be
 * built with no arguments.
 */
package com.elvarix.mobileandroid.domain.testreports.entity.detail

data class TestReportDetailEntity(
    val attachments: List<TestReportAttachmentEntity> = emptyList(),
    val labNumber: String = "",
    val clinicAddress: String = "",
    val clinicId: String = "",
    val clinicName: String = "",
    val visitedDate: String = "",
    val doctorId: String = "",
    val doctorName: String = "",
    val reportId: String = "",
    val title: String = "",
    val sampling: TestReportSamplingEntity = TestReportSamplingEntity(),
    val testResults: List<TestReportResultEntity> = emptyList()
)
