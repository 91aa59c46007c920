/*
 * Passes a LoginRequest's cid, dob, email and password to LoginRepository.register and returns
 * Unit, handing the injected dispatcher to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.login.model.LoginRequest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RegisterUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<LoginRequest, Unit>(dispatcher) {

    override suspend fun execute(parameters: LoginRequest) {
        // Named arguments keep the four fields matched to the right repository parameters even if
        // their order changes.
        loginRepository.register(
            cid = parameters.cid,
            dob = parameters.dob,
            email = parameters.email,
            password = parameters.password
        )
    }
}
