/*
 * Holds the chat room screen in one of three states: loading, loaded with doctor and patient, or
 * failed with a message.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

/**
 * Being sealed, a when over these states needs no else branch.
 */
sealed interface ChatRoomContentUIState {
    object Loading : ChatRoomContentUIState
    data class Success(val doctor: DoctorEntity, val currentUser: PatientProfile) :
        ChatRoomContentUIState
    data class Error(val error: String) : ChatRoomContentUIState
}
