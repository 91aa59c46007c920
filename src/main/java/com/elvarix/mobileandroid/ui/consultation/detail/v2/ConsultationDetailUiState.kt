/*
 * Four states for the consultation detail screen: idle, in progress, failed with its exception,
 * and succeeded.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed class ConsultationDetailUiState {
  object Init : ConsultationDetailUiState()

  object Loading : ConsultationDetailUiState()

  class Error(val exception: ElvarixException) : ConsultationDetailUiState()

  object Success : ConsultationDetailUiState()
}
