/*
 * Closed set of states for a consultation booking view. Because the class is sealed, a when over
 * these states can be exhaustive.
 */
package com.elvarix.mobileandroid.ui.consultation.summary

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity

sealed class BookConsultationUiState {
    /**
     * toPayLimitExceeded defaults to null, so callers that omit it leave the flag unset rather
     * than false.
     */
    class Error(val message: String?, val description: String?, val toPayLimitExceeded: Boolean? = null) : BookConsultationUiState()
    object Loading : BookConsultationUiState()
    object DialogLoading : BookConsultationUiState()
    object Init : BookConsultationUiState()
    class Success(val getConsultationOrderEntity: ConsultationOrderEntity) : BookConsultationUiState()
    class Idle(val getConsultationOrderEntity: ConsultationOrderEntity) : BookConsultationUiState()
}
