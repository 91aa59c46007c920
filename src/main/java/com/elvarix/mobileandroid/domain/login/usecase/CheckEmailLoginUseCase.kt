/*
 * Checks an email and password pair through the login repository and reports the outcome as a
 * flow. The flow emits a loading state first, then the repository's entity wrapped as success,
 * with Dispatchers.IO handed to the FlowUseCase base.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.login.model.CheckEmailLoginEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckEmailLoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository


) : FlowUseCase<CheckEmailLoginUseCase.Parameters, CheckEmailLoginEntity>(Dispatchers.IO) {

    override fun execute(parameters: Parameters): Flow<UseCaseResult<CheckEmailLoginEntity>> = flow {
        // Loading is emitted before the suspend call, so collectors see it while the repository
        // check is still running.
        emit(UseCaseResult.Loading)
        val result =  loginRepository.checkEmailLogin(
            email = parameters.email,
            password = parameters.password
        )
        emit(UseCaseResult.Success(result))
    }

    /**
     * Holds the two credentials passed through to the repository check.
     */
    data class Parameters(val email: String, val password: String)

}
