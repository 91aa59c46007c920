package com.elvarix.mobileandroid.ui.biometric.login

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.biometric.usecase.BiometricLoginUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the biometric login screen.
 *
 * Manages:
 * - UI state: idle, success, error.
 * - [loginBiometric]: runs the biometric login use case and publishes Success or Error.
 */
@HiltViewModel
class LoginBiometricViewModel @Inject constructor(
    private val biometricLoginUseCase: BiometricLoginUseCase,
    private val markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase,
) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {

    /**
     * StateFlow drops values equal to the current one, so a second Error after an Error does not
     * reach collectors again.
     */
    private val _uiState = MutableStateFlow<LoginBiometricUiState>(LoginBiometricUiState.Idle)
    val uiState: StateFlow<LoginBiometricUiState> = _uiState.asStateFlow()

    /**
     * Each call launches its own coroutine, and overlapping calls are not merged.
     */
    fun loginBiometric() {
        viewModelScope.launch {
            // Cleared before the result is published, so the modal is already hidden when the UI
            // reacts.
            _loadingModalState.value = true
            val result = biometricLoginUseCase(Unit)
            // Biometric credentials exist only for a kept login: the session is kept before the screen moves on
            if (result !is UseCaseResult.Error) markUserHasVerifiedUseCase(true)
            _loadingModalState.value = false
            // Any result other than UseCaseResult.Error counts as Success.
            when (result) {
                is UseCaseResult.Error -> _uiState.value = LoginBiometricUiState.Error
                else -> _uiState.value = LoginBiometricUiState.Success
            }
        }
    }
}
