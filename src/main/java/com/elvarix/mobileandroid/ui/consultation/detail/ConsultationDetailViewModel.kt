/*
 * Keeps the consultation detail screen's state in StateFlows: the chosen visit type, the entered
 * symptoms and the UI state of the update request. updateConsultationDetails collects the use
 * case's result flow in viewModelScope and maps each Loading, Success and Error onto uiState,
 * leaving it as it is on Complete. setInitUiState puts uiState back to Init.
 */
package com.elvarix.mobileandroid.ui.consultation.detail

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
   * Starts at NEW, and only setSelectedConsultationType changes it.
   */
  private val _selectedConsultationType: MutableStateFlow<ConsultationTypeByVisit> =
      MutableStateFlow(ConsultationTypeByVisit.NEW)

  public val selectedConsultationType: StateFlow<ConsultationTypeByVisit>
    get() = _selectedConsultationType

  private val _enteredSymptoms: MutableStateFlow<String> = MutableStateFlow("")

  public val enteredSymptoms: StateFlow<String>
    get() = _enteredSymptoms

  private val _uiState: MutableStateFlow<ConsultationDetailUiState> =
      MutableStateFlow(ConsultationDetailUiState.Init)

  public val uiState: StateFlow<ConsultationDetailUiState>
    get() = _uiState

  public fun updateConsultationDetails(consultationEntity: ConsultationEntity): Unit {
    viewModelScope.launch {
      // A null isFollowUpConsultation is sent as false and null symptoms as an empty string. Each
      // call launches a new collection, which ends when the use case's flow completes.
      updateConsultationDetailsUseCase(UpdateConsultationDetailsUseCaseParams(consultationEntity.consultationId,
          consultationEntity.isFollowUpConsultation == true, consultationEntity.symptoms ?: "")).collect{ result ->
        when(result) {
          is UseCaseResult.Loading -> {
            _uiState.value = ConsultationDetailUiState.Loading
          }

          is UseCaseResult.Success -> {
            _uiState.value = ConsultationDetailUiState.Success
          }

          is UseCaseResult.Error -> {
            _uiState.value = ConsultationDetailUiState.Error(result.exception)
          }
          // Complete does not touch uiState, so after Success followed by Complete the screen
          // still sees Success.
          UseCaseResult.Complete -> Unit
        }
      }
    }
  }

  public fun setSelectedConsultationType(consultationType: ConsultationTypeByVisit): Unit {
    _selectedConsultationType.value = consultationType
  }

  public fun setEnteredSymptoms(enteredSymptoms: String): Unit {
    _enteredSymptoms.value = enteredSymptoms
  }

  /**
   * Restores the same Init value that uiState starts with.
   */
  public fun setInitUiState() {
    _uiState.value = ConsultationDetailUiState.Init
  }
}
