/*
 * Pushes a message through ChatRepository.sendMessageViaSocket and returns Unit. Unlike the other
 * send use case, it carries the sender, an integer type, the doctor chat id and a timestamp, and
 * it turns its two optional fields into strings.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SendMessageViaSocket @Inject constructor(
    private val chatRepository: ChatRepository
) : CoroutineUseCase<SendMessageViaSocket.Params, Unit>(Dispatchers.IO) {

    data class Params(
        val from: String,
        val message: String,
        val type: Int,
        val doctorChatId: String,
        val roomId: String? = null,
        val dateTime: String,
        val msgId: String? = null,
    )

    /**
     * A null roomId or msgId becomes an empty string. For example, Params built without msgId
     * sends msgId as "". The two forms used, ?: "" and orEmpty(), give the same result.
     */
    override suspend fun execute(parameters: Params) {
        return chatRepository.sendMessageViaSocket(
            from = parameters.from,
            message = parameters.message,
            type = parameters.type,
            doctorChatId = parameters.doctorChatId,
            roomId = parameters.roomId ?: "",
            dateTime = parameters.dateTime,
            msgId = parameters.msgId.orEmpty(),
        )
    }
}
