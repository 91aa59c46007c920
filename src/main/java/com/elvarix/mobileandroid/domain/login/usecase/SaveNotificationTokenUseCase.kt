/*
 * Saves a notification token through LoginRepository, with Dispatchers.IO fixed in the base
 * constructor instead of an injected dispatcher.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class SaveNotificationTokenUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<String, Unit>(Dispatchers.IO) {
    override suspend fun execute(parameters: String) {
        // An empty token returns early and never reaches the repository.
        if (parameters.isEmpty()) return

        loginRepository.saveNotificationToken(parameters)
    }
}
