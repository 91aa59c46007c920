/*
 * Fetches and submits health-plan questionnaires and fetches the personalisation survey through
 * HealthPlanQuestionnaireService, turning service models into domain entities and back with the
 * mapper extensions. Both questionnaire calls choose the same key from the product type:
 * "healthplan-exercise" for EXERCISE and "healthplan" for any other type.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire

import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.mapper.toEntity
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.mapper.toApiModel
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.mapper.toTrimmedModel
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.service.HealthPlanQuestionnaireService
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.HealthPlanQuestionnaireRepository
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.PersonalizationSurveyDataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireSegment
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaire

import javax.inject.Inject

class HealthPlanQuestionnaireRepositoryImpl @Inject constructor(
    private val healthPlanQuestionnaireService: HealthPlanQuestionnaireService,
) : HealthPlanQuestionnaireRepository {
    /**
     * A response whose data is null gives an empty list instead of null; exceptions from the
     * service are not caught here and reach the caller.
     */
    override suspend fun getQuestionnaire(productType: Product.Type): List<QuestionnaireSegment> {
        return healthPlanQuestionnaireService.getHealthPlanQuestionnaire(
            if (productType == Product.Type.EXERCISE) "healthplan-exercise" else "healthplan"
        ).data?.toTrimmedModel() ?: listOf()
    }

    /**
     * The key comes from request.preAssessmentPlanType. Only submittedReferenceId is read from the
     * service response, and it is returned as is.
     */
    override suspend fun submitQuestionnaire(request: SubmitQuestionnaire): String {
        return healthPlanQuestionnaireService.submitHealthPlanQuestionnaire(
            if (request.preAssessmentPlanType == Product.Type.EXERCISE) "healthplan-exercise" else "healthplan",
            request.toApiModel()
        ).submittedReferenceId
    }

    override suspend fun getPersonalizationSurvey(): PersonalizationSurveyDataEntity {
        return healthPlanQuestionnaireService.getPersonalisationSurvey().toEntity()
    }
}
