/*
 * Models a health plan assessment JSON payload that Gson fills by the snake_case keys named in
 * each SerializedName annotation. The top level holds status, type and ids plus a list of
 * Subscription entries, and each entry groups a survey, a lab test and a consultation. Every
 * property is nullable, so callers must handle absent keys and a null or empty subscription list.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model

import com.google.gson.annotations.SerializedName

data class HealthPlanAssessmentResponse(
    @SerializedName("subscription")
    val subscription: List<Subscription>?,
    @SerializedName("subscription_status")
    val subscriptionStatus: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("subscription_id")
    val subscriptionId: String?,
    @SerializedName("health_plan_id")
    val healthPlanId: String?
) {
    /**
     * Any of the three parts may be null on its own, so one entry can carry only a survey, for
     * example.
     */
    data class Subscription(
        @SerializedName("survey")
        val survey: Survey?,
        @SerializedName("lab_test")
        val labTest: LabTest?,
        @SerializedName("consultation")
        val consultation: Consultation?
    ) {
        /**
         * isCompleted is a nullable Boolean, so a missing flag reads as null, not false.
         */
        data class LabTest(
            @SerializedName("is_completed")
            val isCompleted: Boolean?,
            @SerializedName("order_id")
            val orderId: String?,
            @SerializedName("appointment_address")
            val appointmentAddress: String?,
            @SerializedName("appointment_date_time")
            val appointmentDateTime: String?,
            @SerializedName("booking_code")
            val bookingCode: String?,
            @SerializedName("product_name")
            val productName: String?
        )

        data class Survey(
            @SerializedName("is_completed")
            val isCompleted: Boolean?,
            @SerializedName("questionnaire_assessment_code")
            val questionnaireAssessmentCode: String?
        )

        /**
         * Start and end times stay raw strings here, so parsing and ordering them is left to
         * callers.
         */
        data class Consultation(
            @SerializedName("is_completed")
            val isCompleted: Boolean?,
            @SerializedName("order_id")
            val orderId: String?,
            @SerializedName("booking_code")
            val bookingCode: String?,
            @SerializedName("doctor_name")
            val doctorName: String?,
            @SerializedName("doctor_avatar_url")
            val doctorAvatarUrl: String?,
            @SerializedName("doctor_specialization")
            val doctorSpecialization: String?,
            @SerializedName("consultation_start_time")
            val consultationStartTime: String?,
            @SerializedName("consultation_end_time")
            val consultationEndTime: String?
        )
    }
}
