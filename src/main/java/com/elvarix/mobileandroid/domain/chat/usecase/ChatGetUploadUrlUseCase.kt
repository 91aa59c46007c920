package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The parameter is the chat room id; emits the address a file for that room is uploaded to. */
class ChatGetUploadUrlUseCase @Inject constructor(
    private val doctorRepository: DoctorRepository
) : FlowUseCase<String, String>() {
    override fun execute(parameters: String): Flow<UseCaseResult<String>> = flow {
        emit(UseCaseResult.Loading)
        emit(UseCaseResult.Success(doctorRepository.getUploadUrl(parameters)))
    }
}
