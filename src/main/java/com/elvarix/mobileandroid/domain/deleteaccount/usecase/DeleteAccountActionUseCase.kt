/*
 * Submits an account deletion. The caller supplies a reason type and an optional note, and the
 * patient's email is read from the profile repository as the user id. All three go to the
 * delete-account repository, and its Boolean result is emitted after a Loading state.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DeleteAccountActionUseCase @Inject constructor(
    private val deleteAccountRepository: DeleteAccountRepository,
    private val profileRepository: ProfileRepository,
) : FlowUseCase<DeleteAccountActionUseCase.DeleteAccountRequest, Boolean>(Dispatchers.IO) {
    override fun execute(parameters: DeleteAccountRequest): Flow<UseCaseResult<Boolean>> {
        return flow {
            emit(UseCaseResult.Loading)
            // This lookup runs inside the flow, so it happens on each collection rather than when
            // the use case is built. Null patient data or a null email yields an empty string.
            val userId = profileRepository.getPatientData()?.email ?: ""
            val data = deleteAccountRepository.deleteAccount(
                parameters.type,
                parameters.note,
                userId
            )
            emit(UseCaseResult.Success(data))
        }
    }

    /**
     * The note may be null and is passed through to the repository unchanged.
     */
    data class DeleteAccountRequest(val type: String, val note: String?)
}
