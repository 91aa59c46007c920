package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The parameter is the agent chat room id; emits the address a file for that room is uploaded to. */
class ChatAgentGetUploadUrlUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : FlowUseCase<String, String>() {
    override fun execute(parameters: String): Flow<UseCaseResult<String>> = flow {
        emit(UseCaseResult.Loading)
        emit(UseCaseResult.Success(chatRepository.getChatAgentUploadFileUrl(parameters)))
    }
}
