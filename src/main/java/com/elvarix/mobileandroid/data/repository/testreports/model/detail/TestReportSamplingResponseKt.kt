/*
 * Maps a parsed sampling section to its domain entity, converting each entry with the sampling
 * item toEntity.
 */
@file:JvmName("TestReportSamplingResponseKt")

package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportSamplingEntity

fun TestReportSamplingResponse?.toEntity(): TestReportSamplingEntity {
    return TestReportSamplingEntity(
        authorizedBy = this?.authorizedBy.orEmpty(),
        items = this?.items?.map { it.toEntity() }.orEmpty(),
    )
}
