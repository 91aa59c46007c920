/*
 * States the setup dialog can be in, of which the fragment acts only on Success and Error.
 */
package com.elvarix.mobileandroid.ui.biometric.registration

sealed interface SetupBiometricUiState {
    object Idle : SetupBiometricUiState

    object Loading : SetupBiometricUiState

    object Success : SetupBiometricUiState

    object Error : SetupBiometricUiState

}
