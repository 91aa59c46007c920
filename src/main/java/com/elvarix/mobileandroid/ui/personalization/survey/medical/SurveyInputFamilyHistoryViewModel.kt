/*
 * Loads family and cancer diagnostic tags when it is created and publishes them as screen state,
 * while tag selection lives in a shared MedicalHistorySurveySession. getDiagnostic asks the use
 * case for both categories and turns each emitted result into Loading, Error or Success, ignoring
 * Complete. On success, each list is sorted by name and the first tag flagged as default is moved
 * to the end. The reordered lists go to the session together with the selected entries from the
 * result, and then the Success state is published. The selection maps and their setters only
 * forward to the session, so reads and writes land in maps the session holds, not in this view
 * model.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.survey.model.GetFamilyHistoryTagRequest
import com.elvarix.mobileandroid.domain.survey.usecase.GetFamilyHistoryTagUseCase
import com.elvarix.mobileandroid.ui.personalization.survey.medical.model.DiagnosticsTagUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SurveyInputFamilyHistoryViewModel @Inject constructor(
    private val getFamilyHistoryTagUseCase: GetFamilyHistoryTagUseCase,
    private val medicalHistorySurveySession: MedicalHistorySurveySession
) : ViewModel() {
    /**
     * Starts as Loading before the first use-case emission arrives, and only getDiagnostic writes
     * it afterwards.
     */
    private val _uiStateFamily = MutableStateFlow<SurveyInputFamilyHistoryUiState>(SurveyInputFamilyHistoryUiState.Loading)
    val uiStateFamily: StateFlow<SurveyInputFamilyHistoryUiState> = _uiStateFamily.asStateFlow()


    /**
     * The getter reads the session map again on every access instead of caching it, so it always
     * reflects the map the session currently holds.
     */
    val hmFamily: SnapshotStateMap<String, Boolean> get() = medicalHistorySurveySession.hmFamilySelected
    /**
     * Only forwards to the session, which owns the family selection map and decides how the item
     * becomes a key.
     */
    fun setHmFamilySelected(item: DiagnosticsTagUI, value: Boolean) {
        medicalHistorySurveySession.setFamilySelected(item, value)
    }

    val hmCancer: SnapshotStateMap<String, Boolean> get() = medicalHistorySurveySession.hmCancerSelected
    fun setHmCancerSelected(item: DiagnosticsTagUI, value: Boolean) {
        medicalHistorySurveySession.setCancerSelected(item, value)
    }

    /**
     * Loading starts as soon as the view model exists. Calling getDiagnostic again launches
     * another collector without cancelling an earlier one.
     */
    init {
        getDiagnostic()
    }

    fun getDiagnostic() {
        viewModelScope.launch {
            // The two strings choose the requested categories. The result carries a family list, a
            // cancer list and the selected entries for each.
            getFamilyHistoryTagUseCase(
                GetFamilyHistoryTagRequest(
                    "family",
                    "cancer"
                )
            ).collect { state ->
                when (state) {
                    is UseCaseResult.Success -> {
                        // Both lists are mapped once here, then sorted and reordered separately
                        // below, once for the session and once for the UI state.
                        val listFamily = state.data.listFamily.map { DiagnosticsTagUI.mapFromDiagnosticItem(it) }
                        val listCancer = state.data.listCancer.map { DiagnosticsTagUI.mapFromDiagnosticItem(it) }
                        // The session receives the reordered family tags plus the selected entries
                        // from the result; what it builds from them is decided inside the session.
                        medicalHistorySurveySession.updateHmFamily(
                            listTagUi = listFamily
                                .sortedBy { it.name }
                                .toMutableList()
                                .apply {
                                    // A null categoryDefault counts as false, and only the first
                                    // flagged tag moves. Example: [Diabetes, Asthma*, Cancer],
                                    // with Asthma flagged, sorts to [Asthma*, Cancer, Diabetes]
                                    // and then becomes [Cancer, Diabetes, Asthma*].
                                    val elementDefault = find { it.categoryDefault ?: false }
                                    elementDefault?.let {
                                        remove(elementDefault)
                                        add(elementDefault)
                                    }
                                }
                                .toList(),
                            listSelected = state.data.listFamilySelected
                        )
                        // Same ordering rule as the family list, applied to the cancer tags with
                        // their own selected entries.
                        medicalHistorySurveySession.updateHmCancer(
                            listTagUi = listCancer
                                .sortedBy { it.name }
                                .toMutableList()
                                .apply {
                                    val elementDefault = find { it.categoryDefault ?: false }
                                    elementDefault?.let {
                                        remove(elementDefault)
                                        add(elementDefault)
                                    }
                                }
                                .toList(),
                            listSelected = state.data.listCancerSelected
                        )

                        // The sort-and-move is repeated, so the tag order shown on screen matches
                        // the order given to the session.
                        _uiStateFamily.value =
                            SurveyInputFamilyHistoryUiState.Success(
                                tagsFamily = listFamily
                                    .sortedBy { it.name }
                                    .toMutableList()
                                    .apply {
                                        val elementDefault = find { it.categoryDefault ?: false }
                                        elementDefault?.let {
                                            remove(elementDefault)
                                            add(elementDefault)
                                        }
                                    }
                                    .toList(),
                                tagCancer = listCancer
                                    .sortedBy { it.name }
                                    .toMutableList()
                                    .apply {
                                        val elementDefault = find { it.categoryDefault ?: false }
                                        elementDefault?.let {
                                            remove(elementDefault)
                                            add(elementDefault)
                                        }
                                    }
                                    .toList()
                            )
                    }
                    is UseCaseResult.Loading -> {
                        // A Loading emission replaces any earlier Success or Error, so a repeated
                        // request shows the loading state again.
                        _uiStateFamily.value =
                            SurveyInputFamilyHistoryUiState.Loading
                    }
                    is UseCaseResult.Error -> {
                        // Message and description pass straight from the exception into the
                        // nullable Error fields.
                        _uiStateFamily.value =
                            SurveyInputFamilyHistoryUiState.Error(
                                message = state.exception.messageError,
                                description = state.exception.description
                            )
                    }
                    // Complete leaves the last published state unchanged.
                    UseCaseResult.Complete -> Unit
                }

            }

        }
    }
}
