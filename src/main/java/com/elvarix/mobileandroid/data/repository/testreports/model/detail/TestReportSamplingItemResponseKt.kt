/*
 * Maps a nullable parsed sampling entry to a domain entity, turning a null entry or null field
 * into empty strings.
 */
@file:JvmName("TestReportSamplingItemResponseKt")

package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportSamplingItemEntity

fun TestReportSamplingItemResponse?.toEntity(): TestReportSamplingItemEntity {
    return TestReportSamplingItemEntity(
        dateTime = this?.dateTime.orEmpty(),
        title = this?.title.orEmpty(),
    )
}
