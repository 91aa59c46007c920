/*
 * Converts the new-label map between response and entity form, keeping every key and converting
 * each value with the single-value mappers from the detail response file.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model

import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsNewLabelMapEntity

data class TestReportsNewLabelMapResponse(
    val newLabel: Map<String, TestReportsNewLabelValueResponse>
)

/**
 * Keys are kept as they are, and only values change type.
 */
fun TestReportsNewLabelMapEntity.toDto(): TestReportsNewLabelMapResponse =
    TestReportsNewLabelMapResponse(
        this.newLabelMap.mapValues {
            it.value.toDto()
        }
    )

fun TestReportsNewLabelMapResponse.toEntity(): TestReportsNewLabelMapEntity =
    TestReportsNewLabelMapEntity(
        this.newLabel.mapValues {
            it.value.toEntity()
        }
    )
