/*
 * Runs the forgot-password screen. Each edit stores and validates the typed email and enables or
 * disables the reset button to match. Sending checks that the account can authenticate before
 * asking for a reset link. Outcomes go out on two state flows, one for the screen and one for the
 * button. sendResetLink reads the email that was last passed to updateEmail.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.core.util.PatternsCompat
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.login.usecase.CheckEmailLoginUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.login.usecase.SendPasswordResetLinkUseCase
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val checkEmailLoginUseCase: CheckEmailLoginUseCase,
    private val sendPasswordResetLinkUseCase: SendPasswordResetLinkUseCase,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase
) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {

    /**
     * The screen starts in Loading until a send attempt ends in Done or Error.
     */
    private val _uiState = MutableStateFlow<ForgotPasswordUiState>(ForgotPasswordUiState.Loading)
    val uiState: StateFlow<ForgotPasswordUiState> = _uiState.asStateFlow()

    private val _uiResetButtonState =
        MutableStateFlow<ForgotPasswordResetButtonUiState>(ForgotPasswordResetButtonUiState.Disabled)
    val uiResetButtonState: StateFlow<ForgotPasswordResetButtonUiState> =
        _uiResetButtonState.asStateFlow()

    /**
     * Holds the raw typed text even when it is invalid, and is null until updateEmail is first
     * called.
     */
    private val email = MutableStateFlow<String?>(null)

    // Only an existing, authenticable account may receive a reset link.
    private suspend fun checkEmailLoginFirst(
        email: String,
        onAuthenticable: suspend () -> Unit,
        onNotAuthenticable: suspend (exception: ElvarixException) -> Unit,
    ) {
        // The password is sent as an empty string. collect() runs the flow to completion, so this
        // function suspends until the use case stops emitting, and each emitted result picks a
        // callback.
        checkEmailLoginUseCase.invoke(
            CheckEmailLoginUseCase.Parameters(email, "")
        ).onEach { result ->
            when {
                result.succeeded && result.data?.isAuthenticable == true -> {
                    onAuthenticable()
                }

                result.succeeded && result.data?.isAuthenticable == false -> {
                    onNotAuthenticable(
                        ElvarixException(
                            "Forgot password error " +
                                    "because is not an authenticable user"
                        )
                    )
                }

                // A failed Error result calls onNotAuthenticable with the use case's description
                // appended. A success with null data matches no branch, so neither callback runs.
                !result.succeeded && result is UseCaseResult.Error -> {
                    val error = result.exception
                    onNotAuthenticable(
                        ElvarixException(
                            "Forgot password error " +
                                    error.description
                        )
                    )
                }
            }
        }.collect()
    }

    fun sendResetLink() {

        // The loading indicator is shown and the button disabled before the email is validated, so
        // a second tap cannot start another send.
        setStateShowLoading(true)
        _uiResetButtonState.value = ForgotPasswordResetButtonUiState.Disabled

        // A null email becomes the text "null", which has no @ and so fails validateEmail below.
        val strEmail = email.value.toString()

        fun showErrorUI(throwable: ElvarixException) {
            setStateShowLoading(false)
            _uiState.value = ForgotPasswordUiState.Error(
                throwable.messageError,
                throwable.description
            )
        }

        fun showSuccessUI() {
            setStateShowLoading(false)
            _uiState.value = ForgotPasswordUiState.Done
        }

        // For an invalid email no coroutine is launched and uiState keeps its previous value.
        if (validateEmail(strEmail)) {
            viewModelScope.launch {
                checkEmailLoginFirst(
                    email = strEmail,
                    onAuthenticable = {
                        val result = sendPasswordResetLinkUseCase.invoke(strEmail)

                        if (result is UseCaseResult.Success) {
                            showSuccessUI()
                        } else if (result is UseCaseResult.Error) {
                            showErrorUI(result.exception)
                        }
                    },
                    onNotAuthenticable = { throwable ->
                        showErrorUI(throwable)
                    }
                )
            }
        }


    }

    fun updateEmail(newEmail: String): Boolean {
        email.value = newEmail
        val emailValidity = validateEmail(newEmail)
        updateForgotPasswordButtonState(emailValidity = emailValidity)
        return emailValidity
    }

    private fun updateForgotPasswordButtonState(emailValidity: Boolean) {
        if (emailValidity) {
            _uiResetButtonState.value = ForgotPasswordResetButtonUiState.Enabled
        } else {
            _uiResetButtonState.value = ForgotPasswordResetButtonUiState.Disabled
        }
    }

    companion object {
        /**
         * The blank check rejects empty or whitespace-only input, such as "   ", before the
         * pattern is tried.
         */
        fun validateEmail(email: String): Boolean =
            email.isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }
}
