/*
 * Retrofit endpoints for reading room messages and sending chat messages, with paths relative to
 * the instance's base URL.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.remote

import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatRoomContentResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.EgerooChatMessageListRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.EgerooSendSubsequenceMessageRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.EgerooStartChatRequest
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface EgerooChatService {
    @POST("client/v2/room/get")
    suspend fun getChatMessages(
        @Body body: EgerooChatMessageListRequest,
    ): ChatRoomContentResponse

    /**
     * Both send methods post to the same path and differ only in the request body and the type the
     * reply is parsed into. This one parses straight into a domain entity.
     */
    @POST("client/room/chat")
    suspend fun sendSubsequentMessageToEgerooChatRoom(
        @Body body: EgerooSendSubsequenceMessageRequest,
    ): ChatResponseEntity

    @POST("client/room/chat")
    suspend fun startNewEgerooChatRoom(@Body body: EgerooStartChatRequest): ChatResponse
}
