/*
 * Holds the JSON body for booking a consultation, a Gson-mapped class carrying clinic, doctor,
 * patient, schedule and payment details, built from the domain entity by toDto in
 * ConsultationBookRequestKt.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.book

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.consultation.model.PaymentSummaryResponse

data class ConsultationBookRequest(

    @SerializedName("clinicAddr")
    var clinicAddr: String? = null,

    @SerializedName("clinicId")
    var clinicId: String? = null,

    @SerializedName("clinicName")
    var clinicName: String? = null,

    @SerializedName("consultationId")
    var consultationId: String? = null,

    @SerializedName("consultationStartTimeUtc")
    var consultationStartTimeUtc: String? = null,

    @SerializedName("doctorId")
    var doctorId: String? = null,

    @SerializedName("doctorName")
    var doctorName: String? = null,

    @SerializedName("doctorSpeciality")
    var doctorSpeciality: String? = null,

    @SerializedName("doctorQualification")
    var doctorQualification: String? = null,

    @SerializedName("paymentSummary")
    var paymentSummary: PaymentSummaryResponse? = null,

    @SerializedName("patientId")
    var patientId: String? = null,

    @SerializedName("serviceId")
    var serviceId: String? = null,

    @SerializedName("scheduleId")
    var scheduleId: String? = null,

    @SerializedName("hourStart")
    var hourStart: String? = null,

    @SerializedName("hourEnd")
    var hourEnd: String? = null,
)
