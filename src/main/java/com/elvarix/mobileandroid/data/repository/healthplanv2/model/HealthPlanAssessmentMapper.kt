/*
 * Converts the health-plan assessment network response into domain entities, turning missing
 * strings into empty ones and missing flags into false. The wrapper map builds the DataEntity
 * envelope and hands the payload to the second map, which passes each subscription's survey, lab
 * test and consultation to its own private helper.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.HealthPlanAssessmentResponse.Subscription
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanAssessmentEntity

object HealthPlanAssessmentMapper {
    /**
     * The status message falls back to an empty string. With no data payload, the entity is a
     * default-constructed HealthPlanAssessmentEntity rather than null.
     */
    fun map(response: DataResponse<HealthPlanAssessmentResponse>): DataEntity<HealthPlanAssessmentEntity> {
        return DataEntity(
            response.statusMessage ?: "",
            response.statusCode.orEmpty(),
            response.isSuccess.orEmpty(),
            response.data?.let { map(it) } ?: HealthPlanAssessmentEntity()
        )
    }

    fun map(response: HealthPlanAssessmentResponse) = HealthPlanAssessmentEntity(
        mapListSubscription(response.subscription),
        response.subscriptionStatus ?: "",
        response.type ?: "",
        response.subscriptionId ?: "",
        response.healthPlanId ?: "",
    )

    /**
     * A null subscription list stays null instead of becoming empty. Each element maps its three
     * parts independently.
     */
    private fun mapListSubscription(response: List<Subscription>?) = response?.map {
        HealthPlanAssessmentEntity.Subscription(
            mapSurvey(it.survey),
            mapLabTest(it.labTest),
            mapConsultation(it.consultation)
        )
    }

    /**
     * Takes a nullable part, so a subscription lacking a survey still yields a Survey with
     * isCompleted false and an empty code. The lab test and consultation helpers below follow the
     * same rule.
     */
    private fun mapSurvey(response: Subscription.Survey?) =
        HealthPlanAssessmentEntity.Subscription.Survey(
            response?.isCompleted ?: false,
            response?.questionnaireAssessmentCode ?: ""
        )

    private fun mapLabTest(response: Subscription.LabTest?) =
        HealthPlanAssessmentEntity.Subscription.LabTest(
            response?.isCompleted ?: false,
            response?.orderId ?: "",
            response?.appointmentAddress ?: "",
            response?.appointmentDateTime ?: "",
            response?.bookingCode ?: "",
            response?.productName ?: "",
        )

    private fun mapConsultation(response: Subscription.Consultation?) =
        HealthPlanAssessmentEntity.Subscription.Consultation(
            response?.isCompleted ?: false,
            response?.orderId ?: "",
            response?.bookingCode ?: "",
            response?.doctorName ?: "",
            response?.doctorAvatarUrl ?: "",
            response?.doctorSpecialization ?: "",
            response?.consultationStartTime ?: "",
            response?.consultationEndTime ?: "",
        )
}
