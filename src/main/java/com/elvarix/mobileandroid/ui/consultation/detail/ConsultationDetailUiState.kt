/*
 * Screen states for a consultation details update; Error keeps the ElvarixException that caused
 * the failure.
 */
package com.elvarix.mobileandroid.ui.consultation.detail

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed class ConsultationDetailUiState {
  object Init : ConsultationDetailUiState()

  object Loading : ConsultationDetailUiState()

  object Success : ConsultationDetailUiState()

  class Error(
    val exception: ElvarixException,
  ) : ConsultationDetailUiState()
}
