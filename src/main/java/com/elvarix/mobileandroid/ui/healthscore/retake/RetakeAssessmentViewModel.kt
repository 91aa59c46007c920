/*
 * Holds the retake result and a loading flag as StateFlows; retakeAssessment posts Success, and
 * updateUiIdle returns the state to Idle.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RetakeAssessmentViewModel @Inject constructor() : ViewModel() {
    private val _uiState = MutableStateFlow<RetakeAssessmentUiState>(RetakeAssessmentUiState.Idle)
    val uiState: StateFlow<RetakeAssessmentUiState> = _uiState.asStateFlow()

    private val _uiStateLoading = MutableStateFlow(false)
    val uiStateLoading: StateFlow<Boolean> = _uiStateLoading.asStateFlow()
    /**
     * Loading is set back to false once the result has been posted.
     */
    fun retakeAssessment() {
        // The three assignments run without suspending, so a collector may only ever observe
        // loading as false.
        viewModelScope.launch {
            _uiStateLoading.value = true
            _uiState.value = RetakeAssessmentUiState.Success
            _uiStateLoading.value = false
        }
    }

    /**
     * StateFlow replays its latest value to new collectors, so resetting here keeps a handled
     * Success from being seen again.
     */
    fun updateUiIdle(){
        _uiState.value = RetakeAssessmentUiState.Idle
    }
}
