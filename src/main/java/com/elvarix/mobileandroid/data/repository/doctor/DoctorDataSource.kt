/*
 * Describes the suspend operations the doctor repository relies on: paged doctor search, doctor
 * detail, obtaining an upload link for a chat room, multipart file upload and a header lookup on a
 * file URL.
 */
package com.elvarix.mobileandroid.data.repository.doctor

import com.elvarix.mobileandroid.swagger.models.ChatDoctorDetailResponse
import com.elvarix.mobileandroid.swagger.models.ChatDoctorList
import com.elvarix.mobileandroid.swagger.models.ChatGetUploadUrlResponse
import com.elvarix.mobileandroid.swagger.models.ChatUploadFileResponse

import java.io.File

interface DoctorDataSource {
    suspend fun getDoctorList(searchName: String?, type: String?, pageNumber: Int): ChatDoctorList

    suspend fun getDoctorDetail(id: String): ChatDoctorDetailResponse

    suspend fun getUploadUrl(
        roomId: String,
    ): ChatGetUploadUrlResponse

    suspend fun uploadFile(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File,
    ): ChatUploadFileResponse

    /**
     * Gives the content type and byte size of a remote file, either part null when unknown, or
     * null overall when the lookup fails.
     */
    suspend fun checkFileData(
        fileUrl: String
    ): Pair<String?, Long?>?
}
