/*
 * Maps a parsed result group to its domain entity, converting each component through the component
 * toEntity.
 */
@file:JvmName("TestReportResultResponseKt")

package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity

fun TestReportResultResponse?.toEntity(): TestReportResultEntity {
    return TestReportResultEntity(
        components = this?.components?.map { it.toEntity() }.orEmpty(),
        subtitle = this?.subtitle.orEmpty(),
        title = this?.title.orEmpty()
    )
}
