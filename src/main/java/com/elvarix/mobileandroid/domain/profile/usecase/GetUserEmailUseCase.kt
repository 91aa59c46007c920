/*
 * Returns the repository's auth email as a String, taking no input and handing Dispatchers.IO to
 * the base use case.
 */
package com.elvarix.mobileandroid.domain.profile.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.profile.ProfileRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetUserEmailUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
): CoroutineUseCase<Unit, String>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): String {
        return profileRepository.getAuthEmail()
    }
}
