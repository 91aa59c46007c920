/*
 * Asks LoginRepository to send a password reset link for the given string, with Dispatchers.IO
 * fixed in the base constructor.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class SendPasswordResetLinkUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : CoroutineUseCase<String, Unit>(Dispatchers.IO) {
    override suspend fun execute(parameters: String) {
        // No empty check is made, so any string goes straight to the repository.
        loginRepository.sendPasswordResetLink(parameters)
    }
}
