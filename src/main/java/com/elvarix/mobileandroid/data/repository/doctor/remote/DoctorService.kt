/*
 * Retrofit declaration of the HTTP calls for doctors and chat file uploads. The three suspend
 * POSTs carry absolute URLs, so Retrofit ignores the base URL for them. The upload and file-check
 * calls instead take their full address at call time through @Url.
 */
package com.elvarix.mobileandroid.data.repository.doctor.remote

import com.elvarix.mobileandroid.data.repository.doctor.model.DoctorDetailRequest
import com.elvarix.mobileandroid.data.repository.doctor.model.DoctorListRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.GetUploadUrlRequest
import com.elvarix.mobileandroid.swagger.models.ChatDoctorDetailResponse
import com.elvarix.mobileandroid.swagger.models.ChatDoctorList
import com.elvarix.mobileandroid.swagger.models.ChatGetUploadUrlResponse
import com.elvarix.mobileandroid.swagger.models.ChatUploadFileResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface DoctorService {
    @POST("https://chat.example/client/v2/doctor/list")
    suspend fun getAllDoctorList(@Body request: DoctorListRequest) : ChatDoctorList

    @POST("https://chat.example/client/v2/doctor/get")
    suspend fun getDoctorDetail(@Body request: DoctorDetailRequest) : ChatDoctorDetailResponse

    @POST("https://chat.example/client/v2/room/dynamic/upload")
    suspend fun getUploadUrl(@Body request: GetUploadUrlRequest) : ChatGetUploadUrlResponse

    /**
     * Not a suspend function, so the caller must execute or enqueue the returned Call. HEAD
     * fetches only the headers of the given URL, and Void discards any body.
     */
    @HEAD
    fun checkFileType(
        @Url fileUrl: String
    ): Call<Void>

    /**
     * Same check as checkFileType but sent as a GET, so the server sends the whole body back even
     * though Void discards it.
     */
    @GET
    fun checkFileTypeProd(
        @Url fileUrl: String
    ): Call<Void>

    /**
     * Sends patientId and roomId as form parts beside the file part, with the patient id also sent
     * as the x-patient-id header, to the upload URL given by the caller.
     */
    @Multipart
    @POST
    suspend fun uploadFile(
        @Header("x-patient-id") xPatientId: String,
        @Url uploadUrl: String,
        @Part("patientId") patientId: RequestBody,
        @Part("roomId") roomId: RequestBody,
        @Part file: MultipartBody.Part
    ): ChatUploadFileResponse
}
