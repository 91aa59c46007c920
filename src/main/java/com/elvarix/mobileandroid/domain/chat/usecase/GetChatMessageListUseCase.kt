/*
 * Loads one page of a chat room's messages on the IO dispatcher and turns the outcome into a
 * GetChatMessageListResult. A repository call that succeeds is wrapped in Success. A thrown
 * exception goes through elvarixHandleException.handleError, and its HTTP error code picks
 * RoomNotFound, SessionExpired, Success(null) or Error. Params carries the room, page and history
 * flag straight into the repository call. The companion holds a shared default Params and the
 * error codes that the mapping compares against.
 */
package com.elvarix.mobileandroid.domain.chat.usecase

import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.GetChatMessageListResult
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

class GetChatMessageListUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    @Named("MOCK_CHAT")
    private val mockChatRepository: ChatRepository
) : CoroutineUseCase<GetChatMessageListUseCase.Params, GetChatMessageListResult>(Dispatchers.IO) {

    override suspend fun execute(parameters: Params): GetChatMessageListResult {
        return try {
            val chatMessageList = chatRepository.getChatRoomMessageList(
                roomId = parameters.roomId,
                page = parameters.page,
                history = parameters.history
            )
            GetChatMessageListResult.Success(chatMessageList)
        } catch (e: Exception) {
            // Only a ElvarixHttpException is checked by code; any other handled error, and any
            // unlisted code, becomes Error.
            when (val handledError = elvarixHandleException.handleError(e)) {
                is ElvarixHttpException -> when (handledError.errorCode) {
                    ERROR_CODE_ROOM_NOT_FOUND -> GetChatMessageListResult.RoomNotFound
                    // Both session codes map to the same SessionExpired result.
                    ERROR_CODE_SESSION_EXPIRED_1, ERROR_CODE_SESSION_EXPIRED_2 ->
                        GetChatMessageListResult.SessionExpired
                    // These four codes are not reported as failures; they yield Success with a
                    // null list, so callers see no messages instead of an error.
                    ERROR_CODE_ONGOING_CHAT_EXIST, ERROR_CODE_ROOM_EXPIRED, ERROR_CODE_DOCTOR_OFFLINE, ERROR_CODE_DOCTOR_UNAVAILABLE ->
                        GetChatMessageListResult.Success(null)
                    else -> GetChatMessageListResult.Error(handledError)
                }
                else -> GetChatMessageListResult.Error(handledError)
            }
        }
    }

    companion object {
        @JvmField
        val ActiveChatParam = Params(roomId = "", 1, false)

        fun getActiveChatParam() = ActiveChatParam

        val ERROR_CODE_INTERNAL_SERVER_ERROR = 514
        val ERROR_CODE_BAD_REQUEST = 400
        val ERROR_CODE_ROOM_NOT_FOUND = 404
        val ERROR_CODE_SESSION_EXPIRED_1 = 406
        val ERROR_CODE_SESSION_EXPIRED_2 = 407
        val ERROR_CODE_ONGOING_CHAT_EXIST = 416
        val ERROR_CODE_ROOM_EXPIRED = 417
        val ERROR_CODE_DOCTOR_OFFLINE = 419
        val ERROR_CODE_DOCTOR_UNAVAILABLE = 420
    }

    /**
     * Each field is passed unchanged to getChatRoomMessageList; as a data class, two Params with
     * equal fields compare equal.
     */
    data class Params(
        val roomId: String,
        val page: Int,
        val history: Boolean
    )

}
