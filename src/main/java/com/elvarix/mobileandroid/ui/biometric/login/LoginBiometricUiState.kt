/*
 * Biometric login screen states: Idle until the login result publishes Success or Error.
 */
package com.elvarix.mobileandroid.ui.biometric.login

sealed interface LoginBiometricUiState {
    object Idle : LoginBiometricUiState
    object Success : LoginBiometricUiState
    object Error : LoginBiometricUiState
}
