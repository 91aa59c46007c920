/*
 * Models a clinic's bookable times as Gson parses them: the clinic details first, then dates, each
 * holding its own list of timeslots. The nested classes follow the JSON nesting, so callers walk
 * from clinic to date to timeslot before converting a single timeslot into its domain entity.
 */
package com.elvarix.mobileandroid.data.repository.vaccinev2.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity

data class VaccineClinicTimeSlotsResponse(
    @SerializedName("clinic-id")           val clinicId: String?,
    @SerializedName("name")                val name: String?,
    @SerializedName("address")             val address: String?,
    @SerializedName("distance")            val distance: Double?,
    @SerializedName("available-timeslots") val availableTimeslots: List<AvailableTimeslot>?
) {
    data class AvailableTimeslot(
        @SerializedName("date")      val date: String?,
        @SerializedName("timeslots") val timeslots: List<Timeslot>?
    ) {
        data class Timeslot(
            @SerializedName("doctor_id")        val doctorId: String?,
            @SerializedName("schedule_doc_id")  val scheduleDocId: String?,
            @SerializedName("hour_start")       val hourStart: String?,
            @SerializedName("hour_end")         val hourEnd: String?,
            @SerializedName("time_start")       val timeStart: String?,
            @SerializedName("time_end")         val timeEnd: String?
        )
    }
}

/**
 * Arguments are passed by position, so their order must follow the entity constructor. Neither
 * timeEnd nor the enclosing date is carried across, so callers that need the date must keep the
 * grouping themselves.
 */
fun VaccineClinicTimeSlotsResponse.AvailableTimeslot.Timeslot.toEntity(): VaccinationClinicTimeSlotEntity {
    return VaccinationClinicTimeSlotEntity(
        this.doctorId.orEmpty(),
        this.scheduleDocId.orEmpty(),
        this.timeStart.orEmpty(),
        this.hourStart.orEmpty(),
        this.hourEnd.orEmpty()
    )
}
