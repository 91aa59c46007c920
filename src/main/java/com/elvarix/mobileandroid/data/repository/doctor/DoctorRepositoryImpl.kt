/*
 * Adapts the doctor data source's responses into domain entities. Each method calls the data
 * source once and maps the result. Missing list data becomes an empty list and a missing link
 * becomes an empty string, but a null mapping result for detail or upload throws.
 */
package com.elvarix.mobileandroid.data.repository.doctor

import com.elvarix.mobileandroid.data.repository.doctor.model.toChatUploadFileEntity
import com.elvarix.mobileandroid.data.repository.doctor.model.toDoctorDetailEntity
import com.elvarix.mobileandroid.data.repository.doctor.model.toDoctorListEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.chat.entity.toChatFileData
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorDetailEntity
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity

import java.io.File

class DoctorRepositoryImpl(
    private val doctorDataSource: DoctorDataSource,
) : DoctorRepository {
    override suspend fun getDoctorList(
        searchName: String?,
        type: String?,
        pageNumber: Int,
    ): List<DoctorEntity> {
        // A null data list becomes an empty list instead of null.
        return doctorDataSource.getDoctorList(searchName, type, pageNumber).data?.map {
            it.toDoctorListEntity()
        }.orEmpty()
    }

    override suspend fun getDoctorDetail(id: String): DoctorDetailEntity {
        // If the mapper returns null, the non-null assertion throws NullPointerException to the
        // caller.
        return doctorDataSource.getDoctorDetail(id).toDoctorDetailEntity()!!
    }

    /**
     * A missing link becomes an empty string, not null.
     */
    override suspend fun getUploadUrl(roomId: String) =
        doctorDataSource.getUploadUrl(roomId).linkUrl.orEmpty()

    override suspend fun uploadFile(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File,
    ): ChatUploadFileEntity {
        // As with detail, a null mapping result throws NullPointerException.
        return doctorDataSource.uploadFile(uploadUrl, patientId, roomId, fileName, fileType, file).toChatUploadFileEntity()!!
    }

    override suspend fun checkFileData(
        fileUrl: String
    ): Pair<ChatFileType?, Long>? {
        // The nullable header pair, null when the lookup failed, is handed unchanged to
        // toChatFileData for conversion.
        return doctorDataSource.checkFileData(fileUrl).toChatFileData()
    }
}
