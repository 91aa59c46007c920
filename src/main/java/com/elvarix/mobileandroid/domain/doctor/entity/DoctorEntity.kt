/*
 * Holds the summary form of a doctor that the repository lists; id, specialityId and doctorId
 * default to empty strings.
 */
package com.elvarix.mobileandroid.domain.doctor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorEntity(
    val id: String = "",
    val name: String,
    val imageUrl: String,
    val isOnline: Boolean,
    val specialization: String,
    val specialityId: String = "",
    val doctorId: String = "",
    val doctorChatId: String
) : Parcelable
