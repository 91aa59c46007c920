/*
 * Holds one item of a test report list as parsed by Gson, with every field nullable. The list
 * mapper turns each item into a domain entity and fills any missing value with a default.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.orders.model.toLocalDateWithTimeZone
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The health plan flag is read from the snake_case key "is_health_plan", unlike the camelCase keys
 * of the other fields.
 */
class TestReportsResponse (
    @SerializedName("reportId") val reportId: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("labNumber") val labNumber: String?,
    @SerializedName("clinicName") val clinicName: String?,
    @SerializedName("clinicAddress") val clinicAddress: String?,
    @SerializedName("doctorName") val doctorName: String?,
    @SerializedName("is_health_plan") val isHealthPlan: Boolean?

)

/**
 * Keeps list order. A missing createdAt becomes the time of mapping, missing strings become empty,
 * and a missing health plan flag becomes false.
 */
fun List<TestReportsResponse>.toEntity() = map { response ->
    TestReportsResultEntity(
        reportId = response.reportId.orEmpty(),
        createdAt = response.createdAt?.toLocalDateWithTimeZone() ?: LocalDateTime.now(),
        labNumber = response.labNumber.orEmpty(),
        clinicName = response.clinicName.orEmpty(),
        clinicAddress = response.clinicAddress.orEmpty(),
        doctorName = response.doctorName.orEmpty(),
        isHealthPlan = response.isHealthPlan ?: false,
        )
    }


/**
 * Reads the text as a UTC instant and returns the calendar date in the device's zone, so 23:30 UTC
 * falls on the next day at UTC+2.
 */
private fun String.toLocalizedDate(): LocalDate {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    return ZonedDateTime
        .parse(this, formatter.withZone(ZoneId.of("UTC")))
        .withZoneSameInstant(ZoneId.systemDefault())
        .toLocalDate()
}
