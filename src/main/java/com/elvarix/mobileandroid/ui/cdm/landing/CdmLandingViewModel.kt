/*
 * Holds the state for the CDM landing screen in three state flows that the UI observes.
 * getCdmResult collects a flow from a use case and maps each emission onto cdmLandingState.
 * getHealthScoreResult makes one suspend call and maps its result onto uiState. The first-visit
 * read and write are suspend functions, so callers must run them in a coroutine.
 * customSystemMessage and uiState can also be set directly by callers.
 */
package com.elvarix.mobileandroid.ui.cdm.landing

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cdm.usecase.GetCdmResultUseCase
import com.elvarix.mobileandroid.domain.cdm.usecase.GetFirstVisitCdmUseCase
import com.elvarix.mobileandroid.domain.cdm.usecase.SetFirstVisitCdmUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CdmLandingViewModel @Inject constructor(
    private val setFirstVisitCdmUseCase: SetFirstVisitCdmUseCase,
    private val getCdmUseCase: GetFirstVisitCdmUseCase,
    private val getCdmResultUseCase: GetCdmResultUseCase,
    private val getHealthAssessmentResultV2UseCase: GetHealthAssessmentResultV2UseCase,
    userCheckHelper: UserCheckHelper,
) : UserCheckViewModel(userCheckHelper) {

    override val isCheckPersonalizationSurvey: Boolean = true

    /**
     * Stays at Init until the first emission collected by getCdmResult.
     */
    private val _cdmLandingState =
        MutableStateFlow<CdmLandingState>(CdmLandingState.Init)
    val cdmLandingState: StateFlow<CdmLandingState> = _cdmLandingState

    private val _customSystemMessage = MutableStateFlow<String?>(null)
    val customSystemMessage: StateFlow<String?> = _customSystemMessage.asStateFlow()

    fun setCustomSystemMessage(message: String) {
        // StateFlow ignores a value equal to the current one, so setting the same message twice
        // notifies collectors only once.
        _customSystemMessage.update { message }
    }

    private val _uiState =
        MutableStateFlow<AssessmentInsightSectionUiState>(AssessmentInsightSectionUiState.Loading)
    val uiState: StateFlow<AssessmentInsightSectionUiState> = _uiState.asStateFlow()

    suspend fun getFirstVisitCdmUseCase(): Boolean {
        // Only Success returns the stored flag, so a failed read looks the same as a stored false.
        return when (val result = getCdmUseCase(Unit)) {
            is UseCaseResult.Success -> result.data
            is UseCaseResult.Error -> false
            UseCaseResult.Loading -> false
            UseCaseResult.Complete -> false
        }
    }

    suspend fun setFirstVisitCdmUseCase() {
        setFirstVisitCdmUseCase(Unit)
    }

    fun getCdmResult() {
        viewModelScope.launch {
            // Each call starts a new collector in viewModelScope, so repeated calls run parallel
            // collections writing to the same state until the ViewModel is cleared.
            getCdmResultUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> _cdmLandingState.update { CdmLandingState.Loading }
                    is UseCaseResult.Error -> _cdmLandingState.update { CdmLandingState.Error(result.exception) }
                    is UseCaseResult.Success -> _cdmLandingState.update {
                        // The success payload is unwrapped one more level, through its own data
                        // property.
                        CdmLandingState.Success(result.data.data)
                    }
                    // Complete leaves the last Loading, Error or Success state in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    fun getHealthScoreResult(assessmentCode: String) {
        viewModelScope.launch {
            // This is a single call, not a flow, so Loading appears here only if the use case
            // returns it.
            when (val result = getHealthAssessmentResultV2UseCase.invoke(assessmentCode)) {
                UseCaseResult.Loading -> {
                    _uiState.value = AssessmentInsightSectionUiState.Loading
                }

                is UseCaseResult.Success -> {
                    // A success without a result hides the section, as an error does.
                    _uiState.value = result.data?.let { data ->
                        AssessmentInsightSectionUiState.Insight(
                            data.insights,
                            data,
                            data.risk
                        )
                    } ?: AssessmentInsightSectionUiState.Hidden
                }

                else -> {
                    // Error and Complete both hide the section.
                    _uiState.value = AssessmentInsightSectionUiState.Hidden
                }
            }
        }
    }

    fun updateUiState(state: AssessmentInsightSectionUiState) {
        // A later getHealthScoreResult call overwrites any state set here.
        _uiState.update { state }
    }
}
