/*
 * Converts a nullable parsed result component into a domain entity whose fields are never null.
 */
@file:JvmName("TestReportResultComponentResponseKt")

package com.elvarix.mobileandroid.data.repository.testreports.model.detail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

/**
 * This can be called on a null receiver. Then every string becomes empty and both flags become
 * false, so a missing component yields an all-default entity instead of throwing.
 */
fun TestReportResultComponentResponse?.toEntity(): TestReportResultComponentEntity {
    return TestReportResultComponentEntity(
        categoryTitle = this?.categoryTitle.orEmpty(),
        id = this?.id.orEmpty(),
        information = this?.information.orEmpty(),
        isWithinNormalRange = this?.isWithinNormalRange ?: false,
        isTextualReport = this?.isTextualReport ?: false,
        referenceValue = this?.referenceValue.orEmpty(),
        testResultValue = this?.testResultValue.orEmpty(),
        title = this?.title.orEmpty(),
        unit = this?.unit.orEmpty(),
        level = this?.level.orEmpty()
    )
}
