/*
 * Loads the list of delete-account reasons from the repository and wraps it in a flow that reports
 * Loading before the Success result. The Unit parameter means callers pass no input.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository
import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountReasonsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DeleteAccountReasonsUseCase @Inject constructor(
    private val deleteAccountRepository: DeleteAccountRepository,
) : FlowUseCase<Unit, List<DeleteAccountReasonsEntity>>(Dispatchers.IO) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<DeleteAccountReasonsEntity>>> {
        return flow {
            emit(UseCaseResult.Loading)
            // An empty list from the repository is still emitted as Success. A thrown exception
            // ends the flow without a Success value.
            val data = deleteAccountRepository.getDeleteAccountReasons()
            emit(UseCaseResult.Success(data))
        }
    }
}
