/*
 * Describes one bookable slot for a doctor at a clinic: its UTC start instant and duration, the
 * kinds of consultation it supports, and whether it is free or occupied. It also carries audit
 * fields recording who created and last updated it, and when.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * All properties are nullable with null defaults, so a partial object still deserializes. Callers
 * must null-check each one, and for the support flags null is distinct from false.
 */
data class DoctorAvailabilityPayload(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("updatedBy")
    val updatedBy: String? = null,
    @SerializedName("createdDateUtc")
    val createdDateUtc: OffsetDateTime? = null,
    @SerializedName("updatedDateUtc")
    val updatedDateUtc: OffsetDateTime? = null,
    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: OffsetDateTime? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("doctorId")
    val doctorId: String? = null,
    @SerializedName("clinicId")
    val clinicId: String? = null,
    @SerializedName("teleconsultationSupport")
    val teleconsultationSupport: Boolean? = null,
    @SerializedName("liveChatSupport")
    val liveChatSupport: Boolean? = null,
    @SerializedName("onSiteSupport")
    val onSiteSupport: Boolean? = null,
    @SerializedName("vaccinationSupport")
    val vaccinationSupport: Boolean? = null,
    @SerializedName("availabilityStatus")
    val availabilityStatus: DoctorAvailabilityPayload.AvailabilityStatus? = null
) {

    /**
    * Values: fREE,oCCUPIED
    */
    enum class AvailabilityStatus(val value: String) {
        /**
         * Gson matches the JSON string by this annotation, not by the constant's name, so fREE
         * reads and writes as "FREE".
         */
        @SerializedName("FREE")
        fREE("FREE"),
        /**
         * An unrecognised status string deserializes to null rather than throwing.
         */
        @SerializedName("OCCUPIED")
        oCCUPIED("OCCUPIED");
    }
}
