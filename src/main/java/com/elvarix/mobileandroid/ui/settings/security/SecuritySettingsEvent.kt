/*
 * Lists the inputs SecuritySettingsViewModel.onEvent reacts to, carrying a biometric type or a
 * toggle value where needed.
 */
package com.elvarix.mobileandroid.ui.settings.security

sealed class SecuritySettingsEvent{
    data class OnGetBiometricAvailability(val biometricType:Int):SecuritySettingsEvent()
    data class OnUpdateBiometricAvailability(val enabled:Boolean):SecuritySettingsEvent()
    object OnBiometricEnabled:SecuritySettingsEvent()
    object OnResetVerificateBiometric:SecuritySettingsEvent()
}
