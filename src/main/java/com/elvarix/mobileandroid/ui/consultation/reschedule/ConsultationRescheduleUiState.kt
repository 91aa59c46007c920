/*
 * Lists the states of loading a consultant for rescheduling: Success and Refresh both carry the
 * consultant, and Error carries the failure.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity

sealed class ConsultationRescheduleUiState {
  object Loading : ConsultationRescheduleUiState()

  class Success(val consultantEntity: ConsultantEntity) : ConsultationRescheduleUiState()

  class Refresh(val consultantEntity: ConsultantEntity) : ConsultationRescheduleUiState()

  class Error(val exception: ElvarixException) : ConsultationRescheduleUiState()
}
