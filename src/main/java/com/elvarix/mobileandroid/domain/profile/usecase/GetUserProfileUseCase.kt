/*
 * Fetches the patient profile, hands it to three tracking handlers, and returns it unchanged.
 * Unlike the onboarding fetch, nothing here catches failures, so repository errors reach whatever
 * runs execute.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.dynatrace.DynatraceHandler
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.mapper.toEngageUserInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetUserProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val engageEventHandler: EngageEventHandler,
    private val appsFlyerEventHandler: AppsFlyerEventHandler,
    private val dynatraceHandler: DynatraceHandler,
) : CoroutineUseCase<Unit, PatientProfile>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): PatientProfile {
        // Because this uses also, the result stays the fetched profile while the handler calls run
        // only as side effects. If any handler throws, the profile is not returned.
        return profileRepository.getPatientProfile().also { patientProfile ->
            engageEventHandler.setUserInformation(patientProfile.toEngageUserInfo())
            appsFlyerEventHandler.setCUID(patientProfile.id)
            dynatraceHandler.setCUID(patientProfile.id)
        }
    }
}
