/*
 * Holds the screen's chosen consultation type, typed symptoms and update-request state as
 * read-only state flows backed by private mutable ones. updateConsultationDetails runs the use
 * case in viewModelScope and maps each emitted result onto uiState. setInitUiState puts uiState
 * back to Init, the value it starts with, so a finished Success or Error is no longer shown.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.UpdateConsultationDetailsUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.UpdateConsultationDetailsUseCaseParams
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByVisit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConsultationDetailViewModel @Inject constructor(
  private val updateConsultationDetailsUseCase: UpdateConsultationDetailsUseCase,
) : ViewModel() {

  /**
   * Stays NEW until setSelectedConsultationType is called.
   */
  private var _selectedConsultationType = MutableStateFlow(ConsultationTypeByVisit.NEW)
  val selectedConsultationType: StateFlow<ConsultationTypeByVisit> = _selectedConsultationType

  private var _enteredSymptoms = MutableStateFlow("")
  val enteredSymptoms: StateFlow<String> = _enteredSymptoms

  private val _uiState = MutableStateFlow<ConsultationDetailUiState>(ConsultationDetailUiState.Init)
  val uiState: StateFlow<ConsultationDetailUiState> = _uiState

  /**
   * Each call launches a separate coroutine and none cancels an earlier one. If two requests
   * overlap, both write uiState and whichever emits last wins.
   */
  fun updateConsultationDetails(consultationEntity: ConsultationEntity) {
    viewModelScope.launch {
      // A follow-up flag of null counts as not a follow-up; missing symptoms are sent as empty text
      updateConsultationDetailsUseCase(
          UpdateConsultationDetailsUseCaseParams(
              consultationEntity.consultationId,
              consultationEntity.isFollowUpConsultation == true,
              consultationEntity.symptoms ?: "",
          ),
      ).collect { result: UseCaseResult<Unit> ->
        if (result is UseCaseResult.Loading) {
          _uiState.value = ConsultationDetailUiState.Loading
        } else if (result is UseCaseResult.Success) {
          _uiState.value = ConsultationDetailUiState.Success
        } else if (result is UseCaseResult.Error) {
          _uiState.value = ConsultationDetailUiState.Error(result.exception)
        }
      }
    }
  }

  fun setSelectedConsultationType(consultationType: ConsultationTypeByVisit) {
    // StateFlow skips equal values, so setting the type that is already selected notifies no
    // collector.
    _selectedConsultationType.value = consultationType
  }

  fun setEnteredSymptoms(enteredSymptoms: String) {
    _enteredSymptoms.value = enteredSymptoms
  }

  fun setInitUiState() {
    _uiState.value = ConsultationDetailUiState.Init
  }
}
