/*
 * Retrofit endpoints for the chat room service: fetch a room's history, request an upload target,
 * and post a file as a multipart form. The history and upload-target calls name absolute
 * addresses, which Retrofit uses in place of the base URL.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.remote

import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatAgentChatHistoryRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatRoomContentResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.GetUploadUrlRequest
import com.elvarix.mobileandroid.swagger.models.ChatGetUploadUrlResponse
import com.elvarix.mobileandroid.swagger.models.ChatUploadFileResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ChatAgentService {
    @POST("https://chat-host.example/client/v2/room/get")
    suspend fun getChatHistory(
        @Body body: ChatAgentChatHistoryRequest,
    ): ChatRoomContentResponse

    @POST("https://chat-host.example/client/v2/room/dynamic/upload")
    suspend fun getUploadUrl(
        @Body request: GetUploadUrlRequest
    ): ChatGetUploadUrlResponse

    @Multipart
    @POST
    suspend fun uploadFile(
        @Header("x-patient-id") xPatientId : String,
        @Url uploadUrl: String,
        @Part("patientId") patientId: RequestBody,
        @Part("roomId") roomId: RequestBody,
        @Part file: MultipartBody.Part
    ): ChatUploadFileResponse
}
