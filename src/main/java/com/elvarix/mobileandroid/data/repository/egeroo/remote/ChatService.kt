/*
 * Retrofit endpoints for patient chat records: list rooms for a doctor, fetch a chat token, get
 * the latest room, and record a new room. Paths are relative, so they resolve against the base URL
 * of the Retrofit instance that builds this.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.remote

import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatTokenResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.RecordChatRoomRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.RecordChatRoomResponse
import com.elvarix.mobileandroid.swagger.models.ChatroomPayload
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatService {
    @GET("patient/backend-api/patient/chat/all-history")
    suspend fun getAllChatHistory(
        @Query("doctorId") code: String,
    ): List<ChatroomPayload>

    @GET("patient/backend-api/patient/chat/token")
    suspend fun getChatToken(): ChatTokenResponse

    @GET("patient/backend-api/patient/chat/latest-chatroom")
    suspend fun getLatestChatRoom(): List<ChatroomPayload>

    @POST("patient/backend-api/patient/chat/chatrooms")
    suspend fun recordNewChatroom(
        @Body body: RecordChatRoomRequest,
    ): RecordChatRoomResponse
}
