/*
 * Checks the current patient and device out. It reads the patient id from the profile repository
 * and the device id from the login repository, then sends both in one check-out request.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.checkin.entity.CheckOutRequestEntity
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CheckOutUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, Unit>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit) {
        val patientId = profileRepository.getPatientId()
        val deviceId = loginRepository.getDeviceId()

        // If either id is an empty string, no request is built and the use case returns without
        // error. For example, an empty device id skips the checkOut call.
        if (patientId.isNotEmpty() && deviceId.isNotEmpty()) {
            loginRepository.checkOut(
                CheckOutRequestEntity(
                    cid = patientId,
                    deviceId = deviceId
                )
            )
        }
    }
}
