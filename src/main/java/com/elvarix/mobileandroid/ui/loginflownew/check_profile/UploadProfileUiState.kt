/*
 * Three states of a profile upload: loading, done, or an error carrying an optional message and
 * description.
 */
package com.elvarix.mobileandroid.ui.loginflownew.check_profile

sealed interface UploadProfileUiState {
    object Loading : UploadProfileUiState
    object Done : UploadProfileUiState
    data class Error(
        val message: String?,
        val description: String?
    ) : UploadProfileUiState
}
