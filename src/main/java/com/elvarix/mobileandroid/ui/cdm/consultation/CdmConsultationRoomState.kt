package com.elvarix.mobileandroid.ui.cdm.consultation

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

/**
 * States of the consultation room screen. Only Error carries data, the ElvarixException behind the
 * failure.
 */
sealed class CdmConsultationRoomState {
    object Init: CdmConsultationRoomState()
    object Loading: CdmConsultationRoomState()
    data class Error(val exception: ElvarixException): CdmConsultationRoomState()
    object Success: CdmConsultationRoomState()
    object NoRoomActive: CdmConsultationRoomState()
}
