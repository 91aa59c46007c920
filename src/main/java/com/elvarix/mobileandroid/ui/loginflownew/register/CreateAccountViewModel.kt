/*
 * Runs the create-account form and the registration flow that follows a valid submit. Email and
 * password live in the SavedStateHandle, while checkbox, visibility, error and blocked flags live
 * in a separate StateFlow that checkValidForm recomputes whenever an input that affects validity
 * changes. On submit, register runs a coroutine chain: guest profile validation, then an email
 * availability check, then account creation, then login. The outcome of that login is published
 * through a LiveData for navigation. Failures become inline email or password messages, or the
 * isBlocked flag, rather than exceptions.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import android.util.Patterns
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository
import com.elvarix.mobileandroid.domain.login.model.LoginRequest
import com.elvarix.mobileandroid.domain.login.model.LoginResult
import com.elvarix.mobileandroid.domain.login.model.LoginStatus
import com.elvarix.mobileandroid.domain.login.usecase.LoginAfterRegisterUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.login.usecase.RegisterUseCase
import com.elvarix.mobileandroid.domain.preference.model.PatientPreference
import com.elvarix.mobileandroid.domain.preference.usecase.SavePatientPreferenceUseCase
import com.elvarix.mobileandroid.domain.register.RegisterEventRepository
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterNewUserEntity
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestValidateProfileUseCase
import com.elvarix.mobileandroid.domain.register.usecase.ValidateRegisterNewUserUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.RegistrationAttempt
import com.elvarix.mobileandroid.engage.RegistrationEmailCapture
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.login.LoginUIState
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.DataUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * markUserHasVerifiedUseCase is only passed to BaseAuthenViewModel and is not kept as a field
 * here.
 */
@HiltViewModel
class CreateAccountViewModel @Inject constructor(
    private val registerGuestValidateProfileUseCase: RegisterGuestValidateProfileUseCase,
    private val validateRegisterNewUserUseCase: ValidateRegisterNewUserUseCase,
    private val loginAfterRegisterUseCase: LoginAfterRegisterUseCase,
    private val registerUseCase: RegisterUseCase,
    private val registerEventRepository: RegisterEventRepository,
    private val savedStateHandle: SavedStateHandle,
    private val engageEventHandler: EngageEventHandler,
    private val loginFlowRepository: LoginFlowRepository,
    private val savePatientPreferenceUseCase: SavePatientPreferenceUseCase,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase
) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {
    // region params

    val patientProfile: StateFlow<PatientProfileUI> = savedStateHandle.getStateFlow(
        key = KEY_PATIENT_PROFILE,
        initialValue = PatientProfileUI.DEFAULT
    )
    /**
     * Falls back to NEW_USER when nothing is saved under this key; init uses it to decide whether
     * to switch the authentication tab.
     */
    val registerOption: StateFlow<RegisterOptionType> = savedStateHandle.getStateFlow(
        key = KEY_REGISTER_OPTION,
        initialValue = RegisterOptionType.NEW_USER
    )
    /**
     * initialValue is read once from the profile at construction, so a profile email pre-fills the
     * field. A value already stored under KEY_EMAIL, such as after recreation, takes precedence
     * over it.
     */
    val email: StateFlow<String> = savedStateHandle.getStateFlow(
        key = KEY_EMAIL,
        initialValue = patientProfile.value.email
    )

    /**
     * Starts empty and is written only through onEvent, so it survives recreation alongside the
     * email.
     */
    val password: StateFlow<String> = savedStateHandle.getStateFlow(
        key = KEY_PASSWORD,
        initialValue = ""
    )

    // endregion

    private val _state: MutableStateFlow<CreateAccountState> = MutableStateFlow(CreateAccountState())
    /**
     * Read-only view; every change goes through _state.update so concurrent copies are not lost.
     */
    val state: StateFlow<CreateAccountState> = _state.asStateFlow()

    /**
     * Set with .value, so writes must happen on the main thread; it stays unset until the first
     * post-registration event or login result.
     */
    private val _postRegistrationState = MutableLiveData<LoginUIState>()
    val postRegistrationState: LiveData<LoginUIState> = _postRegistrationState

    /**
     * Single entry point for UI input, and the only place field values are written from outside.
     */
    fun onEvent(event: CreateAccountEvent) {
        when (event) {
            is CreateAccountEvent.OnSetEmail -> {
                savedStateHandle[KEY_EMAIL] = event.value
                // isFormValid and the email error depend on the email, so validity is recomputed
                // after every keystroke.
                checkValidForm()
            }

            is CreateAccountEvent.OnSetPass -> {
                savedStateHandle[KEY_PASSWORD] = event.value
                checkValidForm()
            }

            is CreateAccountEvent.OnSetShowPassword -> {
                // Visibility flags do not feed isFormValid, so these branches skip checkValidForm.
                _state.update {
                    it.copy(
                        isShowPassword = event.value
                    )
                }
            }

            is CreateAccountEvent.OnSetCheckedReceiveNews -> {
                _state.update {
                    it.copy(
                        isReceiveNewsChecked = event.value
                    )
                }
            }

            is CreateAccountEvent.OnSetCheckedTnc -> {
                _state.update {
                    it.copy(
                        isTncChecked = event.value
                    )
                }
                // Terms acceptance is part of isFormValid, so toggling it must re-run validation.
                checkValidForm()
            }

            is CreateAccountEvent.OnSetShowPasswordIndicator -> {
                _state.update {
                    it.copy(isShowPasswordIndicator = event.value)
                }
            }

            is CreateAccountEvent.OnRegisterAttempt -> register()

            is CreateAccountEvent.PostRegistrationAttempt -> {
                // Resetting to Idle keeps observers from acting again on the previous success or
                // verify state.
                _postRegistrationState.value = LoginUIState.Idle
                if (event.resetData) {
                    savedStateHandle[KEY_EMAIL] = ""
                    savedStateHandle[KEY_PASSWORD] = ""
                    // Replaces the whole state with defaults, which also clears isTncChecked and
                    // isUseExistingEmail. checkValidForm then recomputes errors against the now
                    // empty fields, leaving no error messages.
                    _state.update {
                        CreateAccountState()
                    }
                    checkValidForm()
                }
            }

            is CreateAccountEvent.OnLoginClicked -> {
                // Switches the shared authentication screen to the login tab, position 2.
                loginFlowRepository.setAuthenticationSelectedTab(LOGIN_TAB_POSITION)
            }

            // Clears the blocked flag that isEmailCheckPassed raises, so the blocked popup does
            // not reappear.
            CreateAccountEvent.OnResetPopupFlagDialog -> {
                _state.update {
                    it.copy(
                        isBlocked = false
                    )
                }
            }
        }
    }

    /**
     * Order matters here: the existing-email flag is read from the restored or prefilled email
     * before any edit. The final checkValidForm makes the error and rule flags match the restored
     * values.
     */
    init {
        setIsUseExistingEmail()
        if (registerOption.value == RegisterOptionType.NEW_USER) {
            loginFlowRepository.setAuthenticationSelectedTab(REGISTER_TAB_POSITION)
        }
        checkValidForm()
    }

    /**
     * True when an email was prefilled from the profile or restored from saved state.
     */
    private fun setIsUseExistingEmail() {
        _state.update {
            it.copy(
                isUseExistingEmail = email.value.isNotEmpty()
            )
        }
    }

    /**
     * The password must have at least 8 characters plus a lowercase letter, an uppercase letter
     * and a digit anywhere in it. For example, Abcdefg1 passes all four rules, while abcdefg1
     * fails only the uppercase rule. An empty email shows no error. Each call also clears
     * passwordErrorMsg and isBlocked.
     */
    private fun checkValidForm() {
        val emailString = email.value
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(emailString).matches()

        val passString = password.value
        val isMinLength = passString.length >= 8
        val hasLowercase = passString.contains(Regex(REGEX_LOWER_CASE))
        val hasDigit = passString.contains(Regex(REGEX_NUMBER))
        val hasUppercase = passString.contains(Regex(REGEX_UPPER_CASE))
        val hasAllValidRules = isMinLength && hasDigit && hasLowercase && hasUppercase

        val isTncChecked = state.value.isTncChecked
        _state.update {
            it.copy(
                isFormValid = isEmailValid && hasAllValidRules && isTncChecked,
                isEmailError = emailString.isNotEmpty() && !isEmailValid,
                emailErrorMsg = when {
                    emailString.isNotEmpty() -> {
                        if (isEmailValid) {
                            UiText.empty()
                        } else {
                            UiText.StringResource(R.string.create_account_email_not_valid)
                        }
                    }

                    else -> UiText.empty()
                },
                passwordErrorMsg = UiText.empty(),
                isPasswordLengthValid = isMinLength,
                isPasswordUseLowercase = hasLowercase,
                isPasswordUseNumber = hasDigit,
                isPasswordUseUppercase = hasUppercase,
                isBlocked = false
            )
        }
    }

    /**
     * Persists the email together with the newsletter opt-in taken from the checkbox.
     */
    private suspend fun savePatientPreference(email: String, notificationsEnabled: Boolean) {
        val patientPreference = PatientPreference(
            email = email,
            notificationsEnabled = notificationsEnabled
        )
        savePatientPreferenceUseCase(patientPreference)
    }

    /**
     * Loading is shown before any network work. The attempt event is emitted before validation, so
     * it is recorded even when registration later fails.
     */
    private fun register() {
        viewModelScope.launch {
            setStateShowLoading(true)

            engageEventHandler.emitEvent(
                RegistrationAttempt(email = email.value)
            )

            // If guest profile validation fails, the chain stops with an email-field message and
            // loading is hidden here, since validateEmail never runs.
            val result = registerGuestValidateProfileUseCase(Unit)
            if (result.succeeded) {
                validateEmail()
            } else {
                showEmailInlineErrorMessage(
                    UiText.StringResource(R.string.sync_account_error_failed_retrieve_data)
                )
                setStateShowLoading(false)
            }
        }
    }

    /**
     * Collects the validation flow, and each Success or Error emission ends loading. Any other
     * result type is ignored.
     */
    private suspend fun validateEmail() {
        validateRegisterNewUserUseCase(
            ValidateRegisterNewUserUseCase.Parameters(
                patientProfile.value.cid,
                email.value
            )
        ).collect { result ->
            when (result) {
                is UseCaseResult.Success -> {
                    // Each step gates the next: account creation runs only for an available email,
                    // and the capture event and login only after creation succeeds.
                    if (isEmailCheckPassed(result.data)) {
                        if (createAccount()) {
                            engageEventHandler.emitEvent(
                                RegistrationEmailCapture(email = email.value)
                            )
                            loginAfterRegister()
                        }
                    }
                    setStateShowLoading(false)
                }

                is UseCaseResult.Error -> {
                    handleErrorUseCase(result.exception)
                    setStateShowLoading(false)
                }

                else -> {}
            }
        }
    }

    @VisibleForTesting
    internal fun isEmailCheckPassed(result: ValidateRegisterNewUserEntity): Boolean = when {
        result.isDeleted -> {
            showEmailInlineErrorMessage(
                UiText.StringResource(R.string.register_email_deleted)
            )
            false
        }

        result.isBlocked -> {
            _state.update {
                it.copy(
                    isBlocked = true
                )
            }
            false
        }

        result.canLogin -> {
            showEmailInlineErrorMessage(
                UiText.StringResource(R.string.register_email_registered_in_ubp)
            )
            false
        }

        result.isExist -> {
            showEmailInlineErrorMessage(
                UiText.StringResource(R.string.register_email_registered)
            )
            false
        }
        else -> true
    }

    @VisibleForTesting
    internal suspend fun createAccount(): Boolean {
        // Registration sends the profile's cid and date of birth with the credentials, and
        // keepLogin is always false.
        val params = LoginRequest(
            keepLogin = false,
            email = email.value,
            password = password.value,
            cid = patientProfile.value.cid,
            dob = patientProfile.value.dateOfBirth
        )
        Log.d("RegistrationDebug", "patientProfile: ${DataUtils.toJsonStringify(patientProfile.value)}")

        return when (val result = registerUseCase(params)) {
            is UseCaseResult.Success -> {
                // Marks the registration start time in epoch milliseconds, but only after the
                // server accepts the account.
                registerEventRepository.setUserRegisterStartTime(System.currentTimeMillis())
                true
            }

            is UseCaseResult.Error -> {
                handleErrorUseCase(result.exception)
                false
            }

            else -> false
        }
    }

    @VisibleForTesting
    internal suspend fun loginAfterRegister() {
        // Logs in with just the entered credentials, without cid or dob.
        val params = LoginRequest(
            keepLogin = false,
            email = email.value,
            password = password.value
        )
        when (val result = loginAfterRegisterUseCase(params)) {
            is UseCaseResult.Success -> {
                // The preference is saved before navigation state is emitted, using the news
                // checkbox value at login time.
                savePatientPreference(
                    email = email.value,
                    notificationsEnabled = state.value.isReceiveNewsChecked
                )
                handleLoginState(result.data)
            }

            is UseCaseResult.Error -> handleErrorUseCase(result.exception)

            else -> {}
        }
    }

    /**
     * The verify states carry the profile and register option so the next screen can continue the
     * flow.
     */
    private fun handleLoginState(loginResult: LoginResult) {
        when (loginResult.loginStatus) {
            is LoginStatus.Success -> {
                // Login Success
                _postRegistrationState.value = LoginUIState.Success
            }

            is LoginStatus.NeedToVerifyEmail -> {
                // Need to verify email
                _postRegistrationState.value =
                    LoginUIState.VerifyEmail(
                        profile = patientProfile.value,
                        registerOptionType = registerOption.value
                    )
            }

            is LoginStatus.NeedToVerifyPhone -> {
                // Need to verify phone
                _postRegistrationState.value = LoginUIState.VerifyPhoneNumber(
                    profile = patientProfile.value,
                    registerOptionType = registerOption.value
                )
            }
        }
    }

    @VisibleForTesting
    internal fun handleErrorUseCase(exception: ElvarixException) {
        // A timeout is recognised either from an HTTP error code of 504 (an integer) or from a
        // login exception whose code is the string 504. Every other exception falls through to the
        // generic message.
        val isTimeout = when(exception) {
            is ElvarixHttpException -> exception.errorCode == 504
            is ElvarixLoginException -> exception.code == "504"
            else -> false
        }
        // All errors from these use cases are shown under the password field, not the email field.
        showPasswordInlineErrorMessage(
            if (isTimeout) {
                UiText.StringResource(R.string.create_account_error_time_out)
            } else {
                UiText.StringResource(R.string.error_title)
            }
        )
    }

    /**
     * Sets the error flag together with the message so the field shows error styling.
     * checkValidForm clears both on the next input.
     */
    private fun showEmailInlineErrorMessage(description: UiText) {
        _state.update {
            it.copy(
                isEmailError = true,
                emailErrorMsg = description
            )
        }
    }

    /**
     * Only the message changes here; checkValidForm clears it on the next input.
     */
    private fun showPasswordInlineErrorMessage(description: UiText) {
        _state.update {
            it.copy(
                passwordErrorMsg = description
            )
        }
    }

    /**
     * Each character-class regex only needs one match anywhere in the password, not a match of the
     * whole string.
     */
    companion object {
        private const val KEY_EMAIL = "email"
        private const val KEY_PASSWORD = "password"
        private const val KEY_PATIENT_PROFILE = "patientProfile"
        private const val KEY_REGISTER_OPTION = "registerOption"
        private const val REGISTER_TAB_POSITION = 1
        private const val LOGIN_TAB_POSITION = 2
        private const val REGEX_LOWER_CASE = "[a-z]"
        private const val REGEX_NUMBER = "\\d"
        private const val REGEX_UPPER_CASE = "[A-Z]"
    }
}
