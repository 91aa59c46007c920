/*
 * Turns a detailed doctor into the summary form: its id fills id, doctorId and doctorChatId, and
 * the profile, sip and practice fields are dropped.
 */
@file:JvmName("DoctorEntityKt")

package com.elvarix.mobileandroid.domain.doctor.entity

fun DoctorDetailEntity.toDoctorEntity(): DoctorEntity {
    return DoctorEntity(
        id = id,
        doctorId = id,
        doctorChatId = id,
        imageUrl = imageUrl,
        specialization = specialization,
        specialityId = specialityId,
        name = name,
        isOnline = isOnline
    )
}
