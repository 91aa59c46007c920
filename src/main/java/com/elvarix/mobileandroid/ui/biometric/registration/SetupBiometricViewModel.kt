/*
 * Drives the biometric-login setup screen. enableBiometricLogin runs the enable use case inside
 * viewModelScope and publishes each step through a read-only state flow that starts at Idle:
 * Loading first, then Error or Success.
 */
package com.elvarix.mobileandroid.ui.biometric.registration

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.biometric.usecase.BiometricEnableUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SetupBiometricViewModel @Inject constructor(
    private val biometricEnableUseCase: BiometricEnableUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow<SetupBiometricUiState>(SetupBiometricUiState.Idle)
    val uiState: StateFlow<SetupBiometricUiState> = _uiState.asStateFlow()

    fun enableBiometricLogin(biometricType: Int) {
        viewModelScope.launch {
            // Loading is published before the suspending use-case call, so observers see it while
            // the call runs.
            _uiState.value = SetupBiometricUiState.Loading
            // Any result that is not UseCaseResult.Error, of whatever subtype, is treated as
            // Success.
            when (biometricEnableUseCase(biometricType)) {
                is UseCaseResult.Error -> {
                    _uiState.value = SetupBiometricUiState.Error
                }

                else -> {
                    _uiState.value = SetupBiometricUiState.Success
                }
            }
        }
    }
}
