/*
 * Asks the delete-account repository whether the account identified by the given string has been
 * deleted, and exposes the answer as a flow of use-case results.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CheckAccountDeletedUseCase @Inject constructor(
    private val deleteAccountRepository: DeleteAccountRepository,
) : FlowUseCase<String, Boolean>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<Boolean>> {
        // The flow is cold, so each collection runs the check again. It emits Loading, then
        // Success with the repository's Boolean. If the call throws, this block emits no Success.
        return flow {
            emit(UseCaseResult.Loading)
            val data = deleteAccountRepository.checkAccountDeleted(parameters)
            emit(UseCaseResult.Success(data))
        }
    }
}
