/*
 * Exposes the latest chat rooms as a cold flow that emits Loading first and then Success with the
 * repository's list, on the IO dispatcher. Each new collection runs the block again and calls
 * getLatestChatroom anew.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLatestChatRoomUseCase @Inject constructor(
    private val chatRepository: ChatRepository
    ): FlowUseCase<Unit, List<ChatRoomEntity>>
    (Dispatchers.IO){
    override  fun execute(parameters: Unit):  Flow<UseCaseResult<List<ChatRoomEntity>>> = flow {
        emit(UseCaseResult.Loading)
        // Nothing here catches a failure of this call, so after Loading the flow ends with the
        // exception instead of a Success.
        val chatHistory  = chatRepository.getLatestChatroom()
        emit(UseCaseResult.Success(chatHistory))
    }
}
