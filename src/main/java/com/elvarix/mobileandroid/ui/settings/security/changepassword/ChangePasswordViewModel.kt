/*
 * Holds the change-password screen's state: the user's email, whether a floating banner is shown,
 * and the outcome of the last reset-link request. Creating the view model starts the email lookup.
 * sendResetLink reads whatever email value is current when it is called. Each Success or Error
 * result shows the banner and records the outcome. The screen can hide the banner again through
 * updateFloatingBannerVisibility.
 */
package com.elvarix.mobileandroid.ui.settings.security.changepassword

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.login.usecase.SendPasswordResetLinkUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserEmailUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val getUserEmailUseCase: GetUserEmailUseCase,
    private val sendPasswordResetLinkUseCase: SendPasswordResetLinkUseCase
): ViewModel() {

    // null until a reset link request has completed
    private val _successSentResetPasswordLink = MutableStateFlow<Boolean?>(null)
    /**
     * Set to true after a Success result and to false after an Error result. Any other result
     * leaves it unchanged.
     */
    val successSentResetPasswordLink: StateFlow<Boolean?> = _successSentResetPasswordLink.asStateFlow()

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _floatingBannerVisible = MutableStateFlow(false)
    val floatingBannerVisible = _floatingBannerVisible.asStateFlow()

    fun updateFloatingBannerVisibility(value: Boolean) {
        _floatingBannerVisible.value = value
    }

    init {
        // The email lookup begins at construction, so the email flow gets filled without the
        // screen having to request it.
        getEmailAddress()
    }

    fun getEmailAddress() {
        viewModelScope.launch {
            val result = getUserEmailUseCase.invoke(Unit)

            if (result is UseCaseResult.Success) {
                // Null email data becomes an empty string. Results other than Success keep the
                // previous value.
                _email.value = result.data.orEmpty()
            }
        }
    }

    fun sendResetLink() {
        viewModelScope.launch {
            // Nothing here waits for getEmailAddress to finish. The value is read once, when this
            // coroutine runs.
            val result = sendPasswordResetLinkUseCase.invoke(this@ChangePasswordViewModel.email.value)
            if (result is UseCaseResult.Success) {
                // The banner is shown for both outcomes. The flag set next tells the two cases
                // apart.
                _floatingBannerVisible.value = true
                _successSentResetPasswordLink.value = true
            } else if (result is UseCaseResult.Error) {
                _floatingBannerVisible.value = true
                _successSentResetPasswordLink.value = false
            }
        }
    }
}
