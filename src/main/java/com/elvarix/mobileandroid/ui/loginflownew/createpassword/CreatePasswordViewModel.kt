/*
 * Runs the final sign-up screen, where the user creates a password: the typed password and its
 * confirmation are kept in SavedStateHandle, and each edit recomputes the password-rule flags and
 * form validity into a StateFlow of CreatePasswordState. On submit, a single coroutine registers
 * the account and then logs in, but the login only runs when registration returned Success. Once
 * login succeeds, its status is published once through postRegistrationState. Errors from either
 * step go to the state's confirmPasswordInlineErrorMsg. The profile, register option and
 * keep-login flag are read from the same SavedStateHandle under the argument keys in the
 * companion.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.login.model.LoginRequest
import com.elvarix.mobileandroid.domain.login.model.LoginResult
import com.elvarix.mobileandroid.domain.login.model.LoginStatus
import com.elvarix.mobileandroid.domain.login.usecase.LoginAfterRegisterUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.login.usecase.RegisterUseCase
import com.elvarix.mobileandroid.domain.preference.model.PatientPreference
import com.elvarix.mobileandroid.domain.preference.usecase.SavePatientPreferenceUseCase
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val registerUseCase: RegisterUseCase,
    private val loginAfterRegisterUseCase: LoginAfterRegisterUseCase,
    private val savePatientPreferenceUseCase: SavePatientPreferenceUseCase,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase
) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {

    /**
     * Read from SavedStateHandle under the argument keys; the given defaults apply when a key is
     * absent.
     */
    val patientProfile = savedStateHandle.getStateFlow(KEY_ARGS_PROFILE, PatientProfileUI.DEFAULT)
    val registerOption =
        savedStateHandle.getStateFlow(KEY_ARGS_REGISTER_OPTION, RegisterOptionType.NEW_USER)
    val isKeepLogin = savedStateHandle.getStateFlow(KEY_ARGS_KEEP_LOGIN, false)

    /**
     * Kept in SavedStateHandle rather than in CreatePasswordState, so the typed values survive
     * process recreation; both start as empty strings.
     */
    val password = savedStateHandle.getStateFlow(KEY_PASSWORD, "")
    val confirmPassword = savedStateHandle.getStateFlow(KEY_CONFIRM_PASSWORD, "")

    private val _state = MutableStateFlow(CreatePasswordState())
    val state: StateFlow<CreatePasswordState> = _state.asStateFlow()

    /**
     * Only handleLoginState writes this, and only after the login step returns Success.
     */
    private val _postRegistrationState = MutableLiveData<PostRegistrationState>()
    val postRegistrationState: LiveData<PostRegistrationState> = _postRegistrationState

    /**
     * Each field edit writes to SavedStateHandle first and then re-runs checkValidForm. Visibility
     * toggles only flip their own flag. OnPostCreatePassword is accepted and does nothing.
     */
    fun onEvent(event: CreatePasswordEvent) {
        when (event) {
            is CreatePasswordEvent.Password.OnSetPass -> {
                // checkValidForm reads the password back through the password StateFlow, so this
                // write has to come before that call.
                savedStateHandle[KEY_PASSWORD] = event.value
                // Any edit clears the inline message, whether it was a mismatch or an error from a
                // request, and re-enables Continue. This undoes OnDisabledButtonContinue.
                _state.update {
                    it.copy(confirmPasswordInlineErrorMsg = UiText.empty(), isContinueButtonEnabled = true)
                }
                checkValidForm()
            }

            is CreatePasswordEvent.Password.OnSetShowPasswordIndicator -> {
                _state.update {
                    it.copy(
                        isShowPasswordIndicator = event.value,
                    )
                }
            }

            is CreatePasswordEvent.Password.OnSetShowPassword -> {
                _state.update {
                    it.copy(
                        isShowPassword = event.value,
                    )
                }
            }

            is CreatePasswordEvent.ConfirmPassword.OnSetPass -> {
                // Same order as for the password field: store the value, clear the inline message,
                // then re-validate.
                savedStateHandle[KEY_CONFIRM_PASSWORD] = event.value
                _state.update {
                    it.copy(confirmPasswordInlineErrorMsg = UiText.empty(), isContinueButtonEnabled = true)
                }
                checkValidForm()
            }

            is CreatePasswordEvent.ConfirmPassword.OnSetShowPasswordIndicator -> {
                _state.update {
                    it.copy(
                        isShowConfirmPasswordIndicator = event.value,
                    )
                }
            }

            is CreatePasswordEvent.ConfirmPassword.OnSetShowPassword -> {
                _state.update {
                    it.copy(
                        isShowConfirmPassword = event.value,
                    )
                }
            }

            is CreatePasswordEvent.OnCreatePassword -> {
                // Starts a coroutine and returns at once; the result comes back later through
                // state and postRegistrationState.
                createPasswordByCreatingAccount()
            }

            is CreatePasswordEvent.OnPostCreatePassword -> {
            }

            is CreatePasswordEvent.OnDisabledButtonContinue -> {
                // The mismatch message goes in the same slot that request errors use. Continue
                // stays disabled until the next edit in either field.
                _state.update {
                    it.copy(
                        confirmPasswordInlineErrorMsg =
                            UiText.StringResource(R.string.create_password_not_match_label),
                        isContinueButtonEnabled = false
                    )
                }
            }
        }
    }

    private fun checkValidForm() {
        val password = password.value
        val confirmPassword = confirmPassword.value
        // Example: "Abcdefg1" has 8 characters, a lower-case letter, an upper-case letter and a
        // digit, so all four rule flags are true. "abcdefg1" fails only the upper-case rule.
        val isValidLength = password.length >= 8
        val isContainLowerCase = password.contains("[a-z]".toRegex())
        val isContainUpperCase = password.contains("[A-Z]".toRegex())
        val isContainNumber = password.contains("\\d".toRegex())
        // The per-rule flags describe only the password. A mismatch affects only isFormValid,
        // which is false unless all four rules pass and the two strings are equal.
        val isMatchPassword = (password == confirmPassword)
        _state.update {
            it.copy(
                isFormValid = (isValidLength && isContainNumber && isContainLowerCase &&
                        isContainUpperCase) && isMatchPassword,
                isPasswordLengthValid = isValidLength,
                isPasswordUseNumber = isContainNumber,
                isPasswordUseLowercase = isContainLowerCase,
                isPasswordUseUppercase = isContainUpperCase
            )
        }
    }

    private fun createPasswordByCreatingAccount() {
        // 1. Create account
        // 2. Login
        viewModelScope.launch {
            // The loading flag stays on through both requests and is cleared only after the login
            // step finishes or is skipped.
            setStateShowLoading(true)
            if (createAccount()) {
                loginAfterRegister()
            }
            setStateShowLoading(false)
        }
    }

    private suspend fun createAccount(): Boolean {
        // Registration sends the profile's email, cid and date of birth together with the typed
        // password and the keep-login choice.
        val loginRequest =
            LoginRequest(
                keepLogin = isKeepLogin.value,
                email = patientProfile.value.email,
                password = password.value,
                cid = patientProfile.value.cid,
                dob = patientProfile.value.dateOfBirth
            )
        val result = registerUseCase.invoke(loginRequest)
        // Any UseCaseResult other than Success or Error is also treated as a failure, but no
        // message is shown.
        return when (result) {
            is UseCaseResult.Success -> true
            is UseCaseResult.Error -> {
                handleLoginError(result.exception)
                false
            }
            else -> false
        }
    }

    private suspend fun loginAfterRegister() {
        // This login request carries only the keep-login flag, email and password; it has no cid
        // or dob.
        val loginRequest =
            LoginRequest(
                keepLogin = isKeepLogin.value,
                email = patientProfile.value.email,
                password = password.value
            )
        when (val result = loginAfterRegisterUseCase.invoke(loginRequest)) {
            is UseCaseResult.Success -> {
                // The preference is saved with notifications enabled, and this completes before
                // the login status is routed.
                val patientEmail = patientProfile.value.email
                savePatientPreference(patientEmail, true)
                handleLoginState(result.data)
            }

            is UseCaseResult.Error -> {
                handleLoginError(result.exception)
            }
            else -> {}
        }
    }

    private suspend fun savePatientPreference(patientEmail: String, isEnableNotification: Boolean) {
        val patientPreference = PatientPreference(patientEmail, isEnableNotification)
        savePatientPreferenceUseCase.invoke(patientPreference)
    }

    private fun handleLoginState(loginResult: LoginResult) {
        // Each login status maps to one post-registration outcome. Both verification outcomes
        // carry the current profile and register option forward.
        when (val loginStatus = loginResult.loginStatus) {
            is LoginStatus.Success -> {
                _postRegistrationState.value = PostRegistrationState.Success
            }

            is LoginStatus.NeedToVerifyEmail -> {
                _postRegistrationState.value =
                    PostRegistrationState.VerifyEmail(patientProfile.value, registerOption.value)
            }

            is LoginStatus.NeedToVerifyPhone -> {
                _postRegistrationState.value =
                    PostRegistrationState.VerifyPhoneNumber(patientProfile.value, registerOption.value)
            }
        }
    }

    private fun handleLoginError(exception: ElvarixException) {
        // Two kinds of exception can mean a timeout: an ElvarixHttpException with the integer code
        // 504, or an ElvarixLoginException with the string code "504". Every other exception gets
        // the generic error title.
        val isTimeout = when (exception) {
            is ElvarixHttpException -> {
                exception.errorCode == 504
            }

            is ElvarixLoginException -> {
                exception.code == "504"
            }

            else -> {
                false
            }
        }
        val errorMessage =
            if (isTimeout) {
                UiText.StringResource(R.string.create_account_error_time_out)
            } else {
                UiText.StringResource(R.string.error_title)
            }

        // Show login error
        showErrorMessage(errorMessage)
    }

    /**
     * This only sets the inline message and leaves isContinueButtonEnabled unchanged.
     */
    private fun showErrorMessage(errorMessage: UiText) {
        _state.update {
            it.copy(confirmPasswordInlineErrorMsg = errorMessage)
        }
    }

    /**
     * The three argument keys must match the names under which the navigation arguments are
     * stored. The two password keys are private to this ViewModel.
     */
    companion object {
        private const val KEY_PASSWORD = "password"
        private const val KEY_CONFIRM_PASSWORD = "confirm_password"
        private const val KEY_ARGS_PROFILE = "patientProfile"
        private const val KEY_ARGS_REGISTER_OPTION = "registerOption"
        private const val KEY_ARGS_KEEP_LOGIN = "isKeepLogin"
    }
}
