/*
 * Answers whether a patient id is present by calling the profile repository directly, with no
 * coroutine or dispatcher involved.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.profile.ProfileRepository

import javax.inject.Inject

class CheckPatientIdUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {

    fun verifyIfHasPatientId(): Boolean {
        return profileRepository.verifyIfHasPatientId()
    }
}
