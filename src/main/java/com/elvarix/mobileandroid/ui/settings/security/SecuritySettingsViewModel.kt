/*
 * Keeps the security settings screen's biometric state and turns UI events into state changes or
 * use-case calls. onEvent is the single entry point. It dispatches to private helpers that run the
 * use cases in viewModelScope and write results into the MutableStateFlow the UI reads through
 * state. Turning biometrics on only raises verificateBiometric, and biometricEnabled becomes true
 * once OnBiometricEnabled arrives.
 */
package com.elvarix.mobileandroid.ui.settings.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.biometric.usecase.BiometricDisableUseCase
import com.elvarix.mobileandroid.domain.biometric.usecase.GetBiometricSetupFlagUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SecuritySettingsViewModel@Inject constructor(private val getBiometricSetupFlagUseCase:GetBiometricSetupFlagUseCase,
                                                    private val biometricDisableUseCase:BiometricDisableUseCase):ViewModel(){
    private val _state= MutableStateFlow(SecuritySettingsState())
    val state:StateFlow<SecuritySettingsState> = _state

    private fun getBiometricAvailability(type:Int){
        viewModelScope.launch {
            val result=getBiometricSetupFlagUseCase(type)
            // Non-success results are ignored, so biometricEnabled keeps its previous value, which
            // is false by default.
            if(result is UseCaseResult.Success){
                // update applies the copy atomically, so concurrent writes from other coroutines
                // do not overwrite each other's fields.
                _state.update {
                    it.copy(
                        biometricEnabled = result.data
                    )
                }
            }
        }
    }
    private fun disableLoginByBiometric(){
        viewModelScope.launch {
            // biometricEnabled is cleared only after the disable use case reports success; on
            // failure the toggle state stays as it was.
            val result=biometricDisableUseCase(Unit)
            if(result is UseCaseResult.Success){
                _state.update {
                    it.copy(
                        biometricEnabled = false
                    )
                }
            }
        }
    }
    fun onEvent(event:SecuritySettingsEvent){
        when(event){
            is SecuritySettingsEvent.OnGetBiometricAvailability->{
                getBiometricAvailability(event.biometricType)
            }
            is SecuritySettingsEvent.OnUpdateBiometricAvailability->{
                val isEnable=event.enabled
                // Enabling is not applied here; it only sets the flag that asks for a verification
                // step first.
                if(isEnable){
                    _state.update {
                        it.copy(
                            verificateBiometric = true,
                        )
                    }
                }else{
                    disableLoginByBiometric()
                }
            }
            // Turns the toggle on but leaves verificateBiometric set; only
            // OnResetVerificateBiometric clears it.
            SecuritySettingsEvent.OnBiometricEnabled -> {
                _state.update {
                    it.copy(
                        biometricEnabled = true
                    )
                }
            }
            SecuritySettingsEvent.OnResetVerificateBiometric -> {
                _state.update {
                    it.copy(
                        verificateBiometric = false
                    )
                }
            }
        }

    }
}
