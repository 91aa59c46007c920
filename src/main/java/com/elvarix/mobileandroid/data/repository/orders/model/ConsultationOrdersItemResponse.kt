/*
 * Describes one consultation order from the server; every property is nullable, and the video call
 * details sit in a nested object.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each field. totalAmount is an Int, so Gson fails on a fractional JSON
 * number for it. consultationStartTimeUtc stays a raw string, so any time parsing is left to the
 * caller. The videoCall default applies only when the class is built in Kotlin.
 */
data class ConsultationOrdersItemResponse(
    @SerializedName("allowReschedule")
    val allowReschedule: Boolean?,
    @SerializedName("consultationId")
    val consultationId: String?,
    @SerializedName("consultationStartTimeUtc")
    val consultationStartTimeUtc: String?,
    @SerializedName("consultationStatus")
    val consultationStatus: String?,
    @SerializedName("consultationType")
    val consultationType: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("currencyDisplay")
    val currencyDisplay: String?,
    @SerializedName("doctorId")
    val doctorId: String?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("doctorSpeciality")
    val doctorSpeciality: String?,
    @SerializedName("totalAmount")
    val totalAmount: Int?,
    @SerializedName("videoCall")
    val videoCall: ConsultationOrderVideoCallResponse? = null
)
