/*
 * Streams the result of checking an existing user's registration, keyed by cid and date of birth,
 * as a Flow that emits Loading and then Success.
 */
package com.elvarix.mobileandroid.domain.register.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.register.RegisterRepository
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterExistingUserEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateRegisterExistingUserUseCase @Inject constructor(
    private val registerRepository: RegisterRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<ValidateRegisterExistingUserUseCase.Parameters, ValidateRegisterExistingUserEntity>(dispatcher) {

    override fun execute(parameters: Parameters): Flow<UseCaseResult<ValidateRegisterExistingUserEntity>> =
        flow {
            // Loading is emitted before the repository call runs, so collectors see it first; if
            // that call throws, no Success follows and nothing here catches it.
            emit(UseCaseResult.Loading)
            emit(
                UseCaseResult.Success(
                    registerRepository.checkRegisterExistingUser(
                        parameters.cid,
                        parameters.dateOfBirth
                    )
                )
            )
        }

    /**
     * Passed to the repository as given, cid first, then date of birth.
     */
    data class Parameters(
        val cid: String,
        val dateOfBirth: String,
    )
}
