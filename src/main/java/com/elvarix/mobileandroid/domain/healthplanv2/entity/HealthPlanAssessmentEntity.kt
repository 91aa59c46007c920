/*
 * Data holders for one health plan assessment. A plan-level record with status, type and IDs holds
 * a list of subscriptions. Each subscription nests a survey, an optional lab test and an optional
 * consultation, and each of these has its own completion flag. Omitted fields default to empty
 * strings, false or an empty list.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class HealthPlanAssessmentEntity(
    val subscription: List<Subscription>? = listOf(),
    val subscriptionStatus: String = "",
    val type: String = "",
    val subscriptionId: String = "",
    val healthPlanId: String = "",
) {
    data class Subscription(
        val survey: Survey,
        val labTest: LabTest?,
        val consultation: Consultation?,
    ) {
        data class Survey(
            val isCompleted: Boolean = false,
            val questionnaireAssessmentCode: String = "",
        )

        data class LabTest(
            val isCompleted: Boolean = false,
            val orderId: String = "",
            val appointmentAddress: String = "",
            val appointmentDateTime: String = "",
            val bookingCode: String = "",
            val productName: String = "",
        )

        data class Consultation(
            val isCompleted: Boolean = false,
            val orderId: String = "",
            val bookingCode: String = "",
            val doctorName: String = "",
            val doctorAvatarUrl: String = "",
            val doctorSpecialization: String = "",
            val consultationStartTime: String = "",
            val consultationEndTime: String = "",
        )
    }
}
