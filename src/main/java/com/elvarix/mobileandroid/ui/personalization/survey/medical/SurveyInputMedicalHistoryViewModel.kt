/*
 * Loads the personal diagnostics list for the medical history survey and exposes it as a screen
 * state flow, while the injected session holds the selections. Construction calls getDiagnostic,
 * which collects the use case flow and turns each result into a Loading, Error or Success state.
 * On success, the tags are sorted by name with the category default moved last, then handed to the
 * session with the already selected list before Success is published. getHmPersonal and
 * setSelected only forward to the session.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.survey.usecase.GetDiagnosticsPersonalUseCase
import com.elvarix.mobileandroid.ui.personalization.survey.medical.model.DiagnosticsCategory
import com.elvarix.mobileandroid.ui.personalization.survey.medical.model.DiagnosticsTagUI
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SurveyInputMedicalHistoryViewModel @Inject constructor(
    private val getDiagnosticsPersonalUseCase: GetDiagnosticsPersonalUseCase,
    private val medicalHistorySurveySession: MedicalHistorySurveySession
): ViewModel() {
    /**
     * Starts as Loading so the screen shows progress before the flow emits anything.
     */
    private val _uiState = MutableStateFlow<SurveyInputMedicalHistoryUiState>(
        SurveyInputMedicalHistoryUiState.Loading)
    val uiState: StateFlow<SurveyInputMedicalHistoryUiState> = _uiState.asStateFlow()

    fun getHmPersonal(): SnapshotStateMap<String, Boolean> = medicalHistorySurveySession.hmPersonalSelected

    init {
        getDiagnostic()
    }

    fun setSelected(item: DiagnosticsTagUI, value: Boolean) = medicalHistorySurveySession.setPersonalSelected(item, value)

    fun getDiagnostic() {
        viewModelScope.launch {
            // Only the personal category is requested: the first part of a successful result
            // becomes the tag list, and the second is the selected list passed to the session.
            getDiagnosticsPersonalUseCase.invoke(DiagnosticsCategory.CATEGORY_PERSONAL).collect { result ->
                when(result) {
                    is UseCaseResult.Success -> {
                        val itemSelected = mutableListOf<DiagnosticsTagUI>()
                        // sortedBy puts tags with a null name first, so the names B, null, A come
                        // out as null, A, B.
                        itemSelected.addAll(result.data.first.map { listItem ->
                            DiagnosticsTagUI.mapFromDiagnosticItem(listItem)
                        }.sortedBy { listItem ->
                            listItem.name
                        }.toMutableList())
                        // Move the default item of the category to the end of the list
                        itemSelected
                            .find { it.categoryDefault ?: false }
                            ?.also {
                                // Only the first tag whose categoryDefault is true is moved, and a
                                // null categoryDefault counts as false.
                                itemSelected.remove(it)
                                itemSelected.add(it)
                            }
                        run { itemSelected.toList() }.also {
                            // The session gets the final ordered list before the Success state is
                            // set, so the selection map is ready when the tags appear.
                            medicalHistorySurveySession.updateHmPersonal(listTagUi = it,
                                listSelected = result.data.second)
                        }
                        _uiState.value = SurveyInputMedicalHistoryUiState.Success(
                            tags = itemSelected.toList(),
                        )
                    }
                    is UseCaseResult.Loading -> _uiState.value = SurveyInputMedicalHistoryUiState.Loading
                    is UseCaseResult.Error -> _uiState.value = SurveyInputMedicalHistoryUiState.Error(
                        message = result.exception.messageError,
                        description = result.exception.description
                    )
                    // Complete keeps whatever state was set last.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}
