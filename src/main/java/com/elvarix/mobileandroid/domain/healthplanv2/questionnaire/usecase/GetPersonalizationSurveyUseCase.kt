/*
 * Fetches the personalization survey from the repository, taking no input and returning the result
 * unchanged.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.HealthPlanQuestionnaireRepository
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.PersonalizationSurveyDataEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher is fixed to Dispatchers.IO here, whereas GetHealthPlanQuestionnaireUseCase
 * receives its dispatcher as a constructor parameter.
 */
class GetPersonalizationSurveyUseCase @Inject constructor(
    private val healthPlanQuestionnaireRepository: HealthPlanQuestionnaireRepository,
) : CoroutineUseCase<Unit, PersonalizationSurveyDataEntity>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): PersonalizationSurveyDataEntity {
        return healthPlanQuestionnaireRepository.getPersonalizationSurvey()
    }
}
