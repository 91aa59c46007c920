/*
 * Parcelable navigation payload for the chat content screen; roomId is required, the doctor and
 * custom system message are optional.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.os.Parcelable
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class Param(
    val doctorEntity: DoctorEntity? = null,
    val roomId: String,
    val customSystemMessage: String? = null
) : Parcelable
