/*
 * Lists the states a consultation-booking screen can be in: two loading states, an initial one,
 * Idle and Success each holding a ConsultationOrderEntity, and Error with nullable text and an
 * optional limit flag.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity

sealed class BookConsultationUiState {
    object DialogLoading : BookConsultationUiState()
    object Loading : BookConsultationUiState()
    class Idle(val getConsultationOrderEntity: ConsultationOrderEntity) : BookConsultationUiState()
    object Init : BookConsultationUiState()
    class Success(val getConsultationOrderEntity: ConsultationOrderEntity) : BookConsultationUiState()
    class Error(val message: String?, val description: String?, val toPayLimitExceeded:Boolean? = null) : BookConsultationUiState()
}
