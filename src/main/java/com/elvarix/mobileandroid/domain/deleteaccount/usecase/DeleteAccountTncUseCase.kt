/*
 * Fetches the delete-account terms entity from the repository and exposes it as a flow of use-case
 * results, emitting Loading and then Success. It takes no input.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository
import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountTncEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DeleteAccountTncUseCase @Inject constructor(
    private val deleteAccountRepository: DeleteAccountRepository,
) : FlowUseCase<Unit, DeleteAccountTncEntity>(Dispatchers.IO) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<DeleteAccountTncEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The value comes from getDeleteTncReasons. Because flow builders are cold, each new
            // collection repeats this call.
            val data = deleteAccountRepository.getDeleteTncReasons()
            emit(UseCaseResult.Success(data))
        }
    }
}
