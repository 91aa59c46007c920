/*
 * Declares the suspend data operations for doctors: a paged list filtered by an optional name and
 * type, a detail lookup by id, fetching an upload URL for a room, uploading a file with room,
 * patient and name details, and checking a file URL.
 */
package com.elvarix.mobileandroid.domain.doctor

import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorDetailEntity
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import java.io.File

interface DoctorRepository {
    suspend fun getDoctorList(searchName: String?, type: String?, pageNumber: Int): List<DoctorEntity>
    suspend fun getDoctorDetail(id: String): DoctorDetailEntity
    suspend fun getUploadUrl(roomId: String): String
    suspend fun uploadFile(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File
    ): ChatUploadFileEntity
    /**
     * Either the whole pair or just its file type can be null.
     */
    suspend fun checkFileData(fileUrl: String): Pair<ChatFileType?, Long>?
}
