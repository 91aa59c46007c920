/*
 * Logout outcome that carries no data: Idle, Success or Error.
 */
package com.elvarix.mobileandroid.ui.profile.model

sealed interface UserProfileLogoutUiState {
    object Idle : UserProfileLogoutUiState
    object Success : UserProfileLogoutUiState
    object Error : UserProfileLogoutUiState
}
