/*
 * Loads the onboarding patient profile and returns the outcome as a GetElvarixProfileResult rather
 * than throwing. On success the profile is first pushed to the Engage, AppsFlyer and Dynatrace
 * handlers and then wrapped as Success. An Exception from the load or from any of those handlers
 * is passed through the error handler and turned into NotFound or Error.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.GetElvarixProfileResult
import com.elvarix.mobileandroid.dynatrace.DynatraceHandler
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.mapper.toEngageUserInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetElvarixPatientProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val engageEventHandler: EngageEventHandler,
    private val appsFlyerEventHandler: AppsFlyerEventHandler,
    private val dynatraceHandler: DynatraceHandler,
) : CoroutineUseCase<Unit, GetElvarixProfileResult>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): GetElvarixProfileResult {
        return try {
            profileRepository.getPatientProfileOnBoarding().let { patientProfile ->
                engageEventHandler.setUserInformation(patientProfile.toEngageUserInfo())
                // The same profile id is set as the CUID for both AppsFlyer and Dynatrace, so both
                // tag their data with one identifier.
                appsFlyerEventHandler.setCUID(patientProfile.id)
                dynatraceHandler.setCUID(patientProfile.id)
                GetElvarixProfileResult.Success(patientProfile)
            }
        } catch (ex: Exception) {
            // Only a ElvarixHttpException with errorCode 404 maps to NotFound, so a missing profile
            // is told apart from every other failure.
            val exception = elvarixHandleException.handleError(ex)
            if (exception is ElvarixHttpException && exception.errorCode == 404) {
                GetElvarixProfileResult.NotFound
            } else {
                // A null message becomes an empty string, so Error never carries null text.
                GetElvarixProfileResult.Error(exception.messageError.orEmpty())
            }
        }
    }
}
