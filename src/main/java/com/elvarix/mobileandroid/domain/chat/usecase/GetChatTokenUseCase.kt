/*
 * Fetches the chat token from ChatRepository on the IO dispatcher and returns it unchanged; it
 * takes no input, hence Unit, and any exception from the repository propagates out of execute.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetChatTokenUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) :
    CoroutineUseCase<Unit, String>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): String {
        return chatRepository.getChatToken()
    }
}
