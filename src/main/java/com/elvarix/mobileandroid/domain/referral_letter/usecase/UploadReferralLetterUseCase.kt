/*
 * Uploads a referral letter and reports progress as a flow: it emits Loading, unpacks the request
 * into the repository's upload call, then emits Success wrapping the repository's result. The base
 * use case is built with Dispatchers.IO. No failure result is emitted here, so a repository
 * exception ends this flow.
 */
package com.elvarix.mobileandroid.domain.referral_letter.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.referral_letter.ReferralLetterRepository
import com.elvarix.mobileandroid.domain.referral_letter.entity.ReferralLetterUploadEntity
import com.elvarix.mobileandroid.domain.referral_letter.model.ReferralLetterRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadReferralLetterUseCase @Inject constructor(
    private val referralLetterRepository: ReferralLetterRepository
) : FlowUseCase<ReferralLetterRequest, ReferralLetterUploadEntity>(Dispatchers.IO) {

    override fun execute(referralLetterRequest: ReferralLetterRequest): Flow<UseCaseResult<ReferralLetterUploadEntity>> {
        return flow {
            emit(UseCaseResult.Loading)

            // Arguments are positional, so any reordering must follow the repository method's
            // parameter order.
            val result = referralLetterRepository.uploadReferralLetter(
                referralLetterRequest.doctorName,
                referralLetterRequest.practiceLocation,
                referralLetterRequest.specialtyId,
                referralLetterRequest.specialty,
                referralLetterRequest.cityId,
                referralLetterRequest.fileType,
                referralLetterRequest.fileName,
                referralLetterRequest.file
            )

            // Reached only when the upload call returns normally.
            emit(UseCaseResult.Success(result))

        }
    }

}
