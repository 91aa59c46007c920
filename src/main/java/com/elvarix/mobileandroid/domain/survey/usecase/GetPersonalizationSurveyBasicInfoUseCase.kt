/*
 * Builds the basic personal details for the personalization survey from the patient's onboarding
 * profile, falling back to cached survey data only when loading the profile throws. The editable
 * flag shows which source was used: false for profile data and true for cached data.
 */
package com.elvarix.mobileandroid.domain.survey.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.SurveyBasicInformation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Runs on Dispatchers.IO through CoroutineUseCase and takes no input.
 */
class GetPersonalizationSurveyBasicInfoUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val personalizationSurveyRepository: PersonalizationSurveyRepository,
) : CoroutineUseCase<Unit, SurveyBasicInformation>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): SurveyBasicInformation {
        // Any Exception raised while loading the profile ends up here, and if the cache is also
        // null, every field in the result is null but editable is still true.
        try {
            profileRepository.getPatientProfileOnBoarding().let { profile ->
                return SurveyBasicInformation(
                    salutation = profile.salutation,
                    firstName = profile.firstName,
                    middleName = profile.middleName,
                    lastName = profile.lastName,
                    dateOfBirth = profile.dateOfBirth,
                    gender = profile.gender,
                    editable = false,
                )
            }
        } catch (e: Exception) {
            // Profile couldn't be loaded, fall back to the cached survey data
            personalizationSurveyRepository.getPersonalizationSurveyDataCache()
                .let { cacheData ->
                    return SurveyBasicInformation(
                        salutation = cacheData?.salutation,
                        firstName = cacheData?.firstName,
                        middleName = cacheData?.middleName,
                        lastName = cacheData?.lastName,
                        dateOfBirth = cacheData?.dateOfBirth,
                        gender = cacheData?.gender,
                        editable = true,
                    )
                }
        }
    }
}
