/*
 * Converts nullable network response models into domain entities and turns every missing string
 * into an empty one, so callers never deal with null fields. The list mapper always returns an
 * entity. The detail and upload mappers return null when the response has no data payload, and
 * otherwise map that payload field by field. Online status comes from an exact, case-sensitive
 * match against "ONLINE", so "online" or a missing status both give false.
 */
package com.elvarix.mobileandroid.data.repository.doctor.model

import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorDetailEntity
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorPracticeSchedule
import com.elvarix.mobileandroid.swagger.models.ChatDoctorListItem
import com.elvarix.mobileandroid.swagger.models.ChatDoctorDetailResponse
import com.elvarix.mobileandroid.swagger.models.ChatUploadFileResponse

/**
 * The one list id fills id, doctorId and doctorChatId, so all three always hold the same value, or
 * "" when the id is missing.
 */
fun ChatDoctorListItem.toDoctorListEntity(): DoctorEntity{
    return DoctorEntity(
        id = this.id.orEmpty(),
        name = this.name.orEmpty(),
        imageUrl = this.imgUrl.orEmpty(),
        isOnline = this.status.orEmpty() == "ONLINE",
        specialization = this.speciality?.name.orEmpty(),
        specialityId = this.speciality?.id.orEmpty(),
        doctorId = this.id.orEmpty(),
        doctorChatId = this.id.orEmpty()
    )
}

fun ChatDoctorDetailResponse.toDoctorDetailEntity(): DoctorDetailEntity? {
    // A missing payload gives null rather than an entity of empty strings, so callers must
    // null-check the result.
    val doctorData = this.data ?: return null

    // A null practice list becomes an empty list, and each schedule entry keeps "" for a missing
    // day or hour.
    return DoctorDetailEntity(
        id = doctorData.id.orEmpty(),
        name = doctorData.name.orEmpty(),
        imageUrl = doctorData.imgUrl.orEmpty(),
        profile = doctorData.profile.orEmpty(),
        specialization = doctorData.speciality?.name.orEmpty(),
        specialityId = doctorData.speciality?.id.orEmpty(),
        isOnline = doctorData.status.orEmpty() == "ONLINE",
        sip = doctorData.sip.orEmpty(),
        practicePlace = doctorData.practicePlace.orEmpty(),
        practice = doctorData.practice?.map { day ->
            DoctorPracticeSchedule(
                day = day.day.orEmpty(),
                hour = day.hour.orEmpty()
            )
        }.orEmpty()
    )
}

fun ChatUploadFileResponse.toChatUploadFileEntity() : ChatUploadFileEntity? {
    // Same rule as the detail mapper: no data payload means null, not an entity with an empty url
    // and fileID.
    val responseData = this.data ?: return null

    return ChatUploadFileEntity(
        url = responseData.url.orEmpty(),
        fileID = responseData.fileID.orEmpty()
    )
}
