/*
 * Maps one new-label value between its response form, with the date as a string, and its entity
 * form, with a LocalDateTime, using one date pattern both ways.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model

import android.util.Log
import com.google.gson.Gson
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsNewLabelValueEntity
import com.elvarix.mobileandroid.utils.toDateTime
import com.elvarix.mobileandroid.utils.toDisplayFormat
import java.time.LocalDateTime

fun TestReportsNewLabelValueResponse.toEntity(): TestReportsNewLabelValueEntity {
    // Logs the whole response as JSON at debug level before mapping.
    Log.d("TestReportsNewLabelValueResponse", "toEntity: ${Gson().toJson(this)}")
    return TestReportsNewLabelValueEntity(
        // Falls back to the current time when the date can't be parsed
        latestResultDate?.toDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'") ?: LocalDateTime.now(),
        isNewLogin,
        newTestIds
    )
}

/**
 * Formats with the same pattern toEntity parses, so the two mappings pair up.
 */
fun TestReportsNewLabelValueEntity.toDto() = TestReportsNewLabelValueResponse(
    latestResultDate.toDisplayFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    isNewLogin,
    newTestIds
)
