/*
 * Streams the result of checking a new user's registration, keyed by cid and email, as a Flow that
 * emits Loading and then Success.
 */
package com.elvarix.mobileandroid.domain.register.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.register.RegisterRepository
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterNewUserEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateRegisterNewUserUseCase @Inject constructor(
    private val registerRepository: RegisterRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<ValidateRegisterNewUserUseCase.Parameters, ValidateRegisterNewUserEntity>(dispatcher) {

    override fun execute(parameters: Parameters): Flow<UseCaseResult<ValidateRegisterNewUserEntity>> =
        flow {
            // Loading comes before the repository call starts, so collectors get it first; a
            // thrown error from that call ends the flow with no Success and is not caught here.
            emit(UseCaseResult.Loading)
            emit(
                UseCaseResult.Success(
                    registerRepository.checkRegisterNewUser(
                        parameters.cid,
                        parameters.email
                    )
                )
            )
        }

    /**
     * Both values go to the repository unchanged, cid first, then email.
     */
    data class Parameters(
        val cid: String,
        val email: String,
    )
}
