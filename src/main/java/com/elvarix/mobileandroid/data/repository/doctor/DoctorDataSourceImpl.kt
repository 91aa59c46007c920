/*
 * Builds request objects and multipart parts from plain arguments and hands them to the injected
 * doctor service. It keeps no state. List, detail and upload-URL calls pass the service's result
 * straight back. The upload method encodes ids and the file as form parts. The file check reads
 * only response headers and turns every failure into null rather than throwing.
 */
package com.elvarix.mobileandroid.data.repository.doctor

import com.elvarix.mobileandroid.data.repository.doctor.model.DoctorDetailRequest
import com.elvarix.mobileandroid.data.repository.doctor.model.DoctorListRequest
import com.elvarix.mobileandroid.data.repository.doctor.remote.DoctorService
import com.elvarix.mobileandroid.data.repository.egeroo.model.GetUploadUrlRequest
import com.elvarix.mobileandroid.swagger.models.ChatDoctorDetailResponse
import com.elvarix.mobileandroid.swagger.models.ChatUploadFileResponse

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DoctorDataSourceImpl @Inject constructor(
    private val doctorService: DoctorService,
) : DoctorDataSource {
    /**
     * The request takes page number, type and search name in that order, which differs from this
     * method's parameter order.
     */
    override suspend fun getDoctorList(
        searchName: String?,
        type: String?,
        pageNumber: Int,
    ) = doctorService.getAllDoctorList(
        DoctorListRequest(
            pageNumber,
            type,
            searchName,
        ),
    )

    override suspend fun getDoctorDetail(id: String): ChatDoctorDetailResponse {
        return doctorService.getDoctorDetail(
            DoctorDetailRequest(
                id,
            ),
        )
    }

    override suspend fun getUploadUrl(
        roomId: String,
    ) =
        doctorService.getUploadUrl(
            GetUploadUrlRequest(
                roomId,
            ),
        )

    override suspend fun uploadFile(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File,
    ): ChatUploadFileResponse {
        // Ids are sent as separate text parts of the multipart form, each labelled with the
        // multipart media type.
        val patientIdRequestBody = patientId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val roomIdRequestBody = roomId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // If fileType cannot be parsed, toMediaTypeOrNull gives null and the file part carries no
        // content type; the file is streamed from disk when the request is written.
        val requestFile = file.asRequestBody(fileType.toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", fileName, requestFile)

        // The patient id is passed twice: as a plain string and as a form part.
        return doctorService.uploadFile(
            xPatientId = patientId,
            uploadUrl = uploadUrl,
            patientId = patientIdRequestBody,
            roomId = roomIdRequestBody,
            file = filePart,
        )
    }

    override suspend fun checkFileData(
        fileUrl: String
    ): Pair<String?, Long?>? {
        // The call runs synchronously with execute(), and any exception, including a network
        // error, yields null.
        val type: Pair<String?, Long?>? = try {
            val request = doctorService.checkFileTypeProd(fileUrl)
            val response = request.execute()
            // A non-success status also yields null, so callers cannot tell an error status from a
            // thrown failure.
            if (response.isSuccessful) {
                // The postfix call binds before the infix pair, so only Content-Length is parsed;
                // for example "2048" gives 2048L, while a missing or non-numeric value gives null.
                response.headers().get("Content-Type") to response.headers().get("Content-Length")
                    ?.toLongOrNull()
            } else null
        } catch (e: Exception) {
            null
        }
        return type
    }
}
