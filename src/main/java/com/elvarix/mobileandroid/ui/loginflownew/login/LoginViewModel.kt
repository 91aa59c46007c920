/*
 * Drives a login screen by holding form input, validation flags and a single UI state that the
 * screen observes. Email and password live in the SavedStateHandle, and each edit clears the
 * inline errors and recomputes form validity. processLogin checks the email format, asks the
 * check-email use case about the account, and then either reports an error, marks the account
 * blocked, runs a credential login, or routes to profile creation. After a credential login, the
 * registration flag and cut-off stage pick the verification or profile screen. A successful
 * registered login tags both tracking handlers with the patient ID and logs a login event.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.appsflyer.toAFDateFormat
import com.elvarix.mobileandroid.domain.biometric.usecase.GetBiometricSetupFlagUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.login.model.CheckEmailLoginEntity
import com.elvarix.mobileandroid.domain.login.model.CutOffStage
import com.elvarix.mobileandroid.domain.login.model.LoginRequest
import com.elvarix.mobileandroid.domain.login.model.LoginResult
import com.elvarix.mobileandroid.domain.login.usecase.CheckEmailLoginUseCase
import com.elvarix.mobileandroid.domain.login.usecase.GetNotificationTokenUseCase
import com.elvarix.mobileandroid.domain.login.usecase.LoginUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.dynatrace.DynatraceHandler
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.toPatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.loginflownew.utils.LoginUtils
import com.elvarix.mobileandroid.utils.AppVersionUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val checkEmailLoginUseCase: CheckEmailLoginUseCase,
    private val loginUseCase: LoginUseCase,
    private val getBiometricSetupFlagUseCase: GetBiometricSetupFlagUseCase,
    private val appsFlyerEventHandler: AppsFlyerEventHandler,
    private val dynatraceHandler: DynatraceHandler,
    private val savedStateHandle: SavedStateHandle,
    private val getNotificationTokenUseCase: GetNotificationTokenUseCase,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase,
) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {

    /**
     * Changed only by checkLoginBiometricEnable, and only when the setup-flag lookup succeeds.
     */
    private val _biometricEnabled = MutableStateFlow<Boolean>(false)
    val biometricEnabled: StateFlow<Boolean> = _biometricEnabled.asStateFlow()

    /**
     * Carries loading, error, success and navigation outcomes to the screen; resetUiState puts it
     * back to Idle once an outcome has been handled.
     */
    private val _uiState = MutableStateFlow<LoginUIState>(LoginUIState.Idle)
    val uiState: StateFlow<LoginUIState> = _uiState.asStateFlow()

    /**
     * Backed by the SavedStateHandle, so the typed values survive process recreation; both default
     * to an empty string.
     */
    val email: StateFlow<String> = savedStateHandle.getStateFlow(KEY_EMAIL, "")
    val password: StateFlow<String> = savedStateHandle.getStateFlow(KEY_PASSWORD, "")

    private val _isFormValid = MutableStateFlow(false)
    val isFormValid = _isFormValid.asStateFlow()

    private val _showPassword = MutableStateFlow(false)
    val showPassword = _showPassword.asStateFlow()

    private val _keepLogin = MutableStateFlow(false)
    val keepLogin = _keepLogin.asStateFlow()

    private val _enabledBiometricType = MutableStateFlow<Int?>(null)
    val enabledBiometricType = _enabledBiometricType.asStateFlow()

    private val _showBiometricPopup = MutableStateFlow(false)
    val showBiometricPopup = _showBiometricPopup.asStateFlow()

    private val _emailInlineErrorMessage = MutableStateFlow<UiText?>(null)
    val emailInlineErrorMessage = _emailInlineErrorMessage.asStateFlow()

    private val _passwordInlineErrorMessage = MutableStateFlow<UiText?>(null)
    val passwordInlineErrorMessage = _passwordInlineErrorMessage.asStateFlow()

    private val _isShowEmailInlineErrorMessage = MutableStateFlow(false)
    val isShowEmailInlineErrorMessage = _isShowEmailInlineErrorMessage.asStateFlow()

    /**
     * These flags, not the message values, are what checkValidForm reads when deciding form
     * validity.
     */
    private var _isShowPasswordInlineErrorMessage = MutableStateFlow(false)
    val isShowPasswordInlineErrorMessage = _isShowPasswordInlineErrorMessage.asStateFlow()

    /**
     * Empty until the token lookup in init finishes, and stays empty if that lookup does not
     * succeed.
     */
    private var _notificationTokenFCM = MutableStateFlow("")
    val notificationTokenFCM = _notificationTokenFCM.asStateFlow()

    init {
        // launch a coroutine to get the notification token
        getNotificationToken()
    }

    fun resetUiState() {
        _uiState.value = LoginUIState.Idle
    }

    /**
     * invalidate runs before checkValidForm so that stale error flags from an earlier attempt
     * can't keep the form marked invalid after an edit.
     */
    fun setEmail(value: String) {
        savedStateHandle[KEY_EMAIL] = value
        invalidate()
        checkValidForm()
    }

    fun setPassword(value: String) {
        savedStateHandle[KEY_PASSWORD] = value
        invalidate()
        checkValidForm()
    }

    fun showPassword(isShow: Boolean) {
        _showPassword.value = isShow
    }

    fun isKeepLogin(isKeep: Boolean) {
        _keepLogin.value = isKeep
    }

    fun showBiometricPopUp(isShow: Boolean) {
        _showBiometricPopup.value = isShow
    }

    /**
     * Setting the flag and then rechecking forces isFormValid to false until the next email or
     * password edit clears it.
     */
    fun showEmailErrorMessage(message: UiText) {
        _emailInlineErrorMessage.value = message
        _isShowEmailInlineErrorMessage.value = true
        checkValidForm()
    }

    private fun getNotificationToken() {
        viewModelScope.launch {
            // Any result other than Success, such as an Error, stores an empty token instead of
            // keeping an older value.
            val tokenFCM = getNotificationTokenUseCase.invoke(Unit)
            _notificationTokenFCM.value = if (tokenFCM is UseCaseResult.Success) tokenFCM.data else ""
        }
    }

    fun showPasswordErrorMessage(message: UiText) {
        _passwordInlineErrorMessage.value = message
        _isShowPasswordInlineErrorMessage.value = true
        checkValidForm()
    }

    fun setEnabledBiometricType(type: Int?) {
        _enabledBiometricType.value = type
    }

    /**
     * Clears both fields' errors together, so editing only the email also hides a password error.
     */
    private fun invalidate() {
        _emailInlineErrorMessage.value = null
        _passwordInlineErrorMessage.value = null
        _isShowEmailInlineErrorMessage.value = false
        _isShowPasswordInlineErrorMessage.value = false
    }

    private fun checkValidForm() {
        _isFormValid.value = !email.value.isBlank() and !password.value.isBlank() &&
                !_isShowEmailInlineErrorMessage.value && !_isShowPasswordInlineErrorMessage.value
    }

    /**
     * Loading is set first, so a failed format check replaces it straight away with an email error
     * and the network check is skipped.
     */
    fun processLogin(keepLogin: Boolean, email: String, password: String) {
        viewModelScope.launch {
            _uiState.value = LoginUIState.Loading

            if (!LoginUtils.isValidEmail(email)) {
                showEmailInlineErrorMessage(UiText.StringResource(R.string.auth_error_invalid_email))
                return@launch
            }

            checkEmailLogin(keepLogin, email, password)
        }
    }

    /**
     * The use case returns a flow, and each emitted result is handled in turn, so Loading and the
     * final outcome can both reach uiState during one attempt.
     */
    private suspend fun checkEmailLogin(keepLogin: Boolean, email: String, password: String) {
        val checkEmailLoginParameters = CheckEmailLoginUseCase.Parameters(email, password)
        checkEmailLoginUseCase.invoke(checkEmailLoginParameters).collect { result ->
            when (result) {
                is UseCaseResult.Success -> {
                    handleEmailLoginValidation(result.data, keepLogin, email, password)
                }

                is UseCaseResult.Error -> {
                    handleLoginError(result.exception)
                }

                is UseCaseResult.Loading -> {
                    _uiState.value = LoginUIState.Loading
                }

                UseCaseResult.Complete -> {}
            }
        }
    }

    /**
     * The branches are checked in order, so the first match wins: a deleted account reports
     * deletion even if it is also blocked, and only a non-deleted, non-blocked account that is
     * authenticable reaches the credential login.
     */
    private suspend fun handleEmailLoginValidation(
        data: CheckEmailLoginEntity,
        keepLogin: Boolean,
        email: String,
        password: String
    ) {
        when {
            data.isDeleted -> {
                showEmailInlineErrorMessage(
                    UiText.StringResource(R.string.delete_account_error_account_deleted)
                )

                return
            }

            data.isBlocked -> {
                _uiState.value = LoginUIState.BlockedAccount
                return
            }

            data.isAuthenticable -> {
                loginAuth0(keepLogin, email, password, data)
                return
            }

            // Accounts that are not acknowledged and accounts that are not verified both get the
            // same not-exists message.
            !data.isAcknowledged -> {
                showEmailInlineErrorMessage(UiText.StringResource(R.string.login_account_not_exists))
                return
            }

            !data.isVerified -> {
                showEmailInlineErrorMessage(UiText.StringResource(R.string.login_account_not_exists))
                return
            }

            else -> { // STAOL Login
                // Reached only when the account is not deleted, not blocked, not authenticable,
                // and both acknowledged and verified.
                handleLoginSTAOLWithNonAuth0(data)
            }
        }
    }

    /**
     * The entity from the email check, not the login result, decides where to go next; the login
     * result is used only on the registered path.
     */
    private suspend fun loginAuth0(
        keepLogin: Boolean,
        email: String,
        password: String,
        data: CheckEmailLoginEntity
    ) {
        val loginParameters = LoginRequest(keepLogin, email, password)
        val loginResult = loginUseCase.invoke(loginParameters)
        when (loginResult) {
            is UseCaseResult.Success -> {
                val cid = data.cid
                // A missing profile falls back to PatientProfileUI.DEFAULT, so every later handler
                // receives a non-null profile.
                val patientProfileUI = data.patientProfile?.toPatientProfileUI() ?: PatientProfileUI.DEFAULT

                // A registered flag takes priority over any cut-off stage; otherwise the stage
                // picks the screen, with NA going straight to phone verification for an existing
                // user.
                if (data.isRegistered)
                    handleSuccessLogin(loginResult.data)
                else if (data.cutOffStage == CutOffStage.NA)
                    handleLoginSTAOLWithAuth0(patientProfileUI)
                else if (data.cutOffStage == CutOffStage.EMAIL)
                    handleNeedVerifyEmail(cid, patientProfileUI)
                else if (data.cutOffStage == CutOffStage.PHONE)
                    handleNeedVerifyPhoneNumber(cid, patientProfileUI)
                else if (data.cutOffStage == CutOffStage.FINAL)
                    handleCutOffFinal(cid, patientProfileUI)
            }

            is UseCaseResult.Error -> {
                // Any login failure appears under the password field with the not-exists message,
                // whatever the exception was.
                showPasswordInlineErrorMessage(
                    UiText.StringResource(R.string.login_account_not_exists)
                )
            }

            UseCaseResult.Loading -> {
                _uiState.value = LoginUIState.Loading
            }

            UseCaseResult.Complete -> {}
        }
    }

    /**
     * The patient ID is set on both tracking handlers before the login event is sent, and the
     * keep-login flag comes from the login result rather than from the checkbox state.
     */
    private fun handleSuccessLogin(result: LoginResult) {
        saveCUIDToTrackingAndAnalytics(result.patientId)
        trackUserLogin(System.currentTimeMillis())
        markUserHasVerified(result.keepLogin)
        _uiState.value = LoginUIState.Success
    }

    /**
     * A null profile marks the user as new, and a present profile marks them as existing; either
     * way the STAOL non-auth0 option goes with the navigation.
     */
    private fun handleLoginSTAOLWithNonAuth0(data: CheckEmailLoginEntity) {
        _uiState.value = LoginUIState.NavigateToCreateProfile(
            profile = data.patientProfile?.toPatientProfileUI(),
            registerOptionType = if (data.patientProfile == null) RegisterOptionType.NEW_USER else RegisterOptionType.EXISTING_USER,
            loginOptionType = LoginOptionType.STAOL_NON_AUTH0
        )
    }

    private fun handleLoginSTAOLWithAuth0(patientProfileUI: PatientProfileUI) {
        _uiState.value = LoginUIState.VerifyPhoneNumber(
            patientProfileUI, RegisterOptionType.EXISTING_USER
        )
    }

    /**
     * An empty cid means no customer record, so email verification starts as a new user with no
     * profile; otherwise the existing profile is carried along.
     */
    private fun handleNeedVerifyEmail(
        cid: String, patientProfileUI: PatientProfileUI
    ) {
        if (cid.isEmpty()) _uiState.value = LoginUIState.VerifyEmail(
            registerOptionType = RegisterOptionType.NEW_USER
        )
        else _uiState.value = LoginUIState.VerifyEmail(
            patientProfileUI, RegisterOptionType.EXISTING_USER
        )
    }

    /**
     * An empty cid sends the default profile with the new-user option, ignoring the profile passed
     * in.
     */
    private fun handleNeedVerifyPhoneNumber(
        cid: String, patientProfileUI: PatientProfileUI
    ) {
        if (cid.isEmpty()) _uiState.value = LoginUIState.VerifyPhoneNumber(
            PatientProfileUI.DEFAULT, RegisterOptionType.NEW_USER
        )
        else _uiState.value = LoginUIState.VerifyPhoneNumber(
            patientProfileUI, RegisterOptionType.EXISTING_USER
        )
    }

    /**
     * At the final cut-off stage, an empty cid leads to profile creation with the normal login
     * option; otherwise the existing profile goes to the profile check screen.
     */
    private fun handleCutOffFinal(cid: String, patientProfileUI: PatientProfileUI) {
        if (cid.isEmpty()) _uiState.value = LoginUIState.NavigateToCreateProfile(
            profile = patientProfileUI, registerOptionType = RegisterOptionType.NEW_USER,
            loginOptionType = LoginOptionType.NORMAL
        )
        else _uiState.value = LoginUIState.NavigateToCheckProfile(
            patientProfileUI, RegisterOptionType.EXISTING_USER
        )
    }

    private fun handleLoginError(exception: ElvarixException) {
        // A timeout is an HTTP 504, carried as an Int code on ElvarixHttpException or as the string
        // "504" on ElvarixLoginException. Every other failure shows the generic error title.
        val isTimeOut = if (exception is ElvarixHttpException) {
            exception.errorCode == 504
        } else if (exception is ElvarixLoginException) {
            exception.code == "504"
        } else false

        showPasswordInlineErrorMessage(
            if (isTimeOut) UiText.StringResource(R.string.create_account_error_time_out)
            else UiText.StringResource(R.string.error_title)
        )
    }

    /**
     * This reports the error only through uiState and does not set the inline flags, so
     * isFormValid is left unchanged.
     */
    private fun showEmailInlineErrorMessage(errorMessage: UiText) {
        _uiState.value = Error.Email(errorMessage)
    }

    private fun showPasswordInlineErrorMessage(errorMessage: UiText) {
        _uiState.value = Error.Password(errorMessage)
    }

    /**
     * A failed lookup leaves biometricEnabled at its previous value, which starts as false.
     */
    fun checkLoginBiometricEnable(enabledBiometricType: Int) {
        viewModelScope.launch {
            val result = getBiometricSetupFlagUseCase(enabledBiometricType)
            if (result is UseCaseResult.Success) {
                _biometricEnabled.value = result.data
            }
        }
    }

    private fun saveCUIDToTrackingAndAnalytics(cid: String) {
        appsFlyerEventHandler.setCUID(cid)
        dynatraceHandler.setCUID(cid)
    }

    /**
     * The timestamp is in epoch milliseconds and goes through toAFDateFormat before being sent
     * next to the app version name.
     */
    private fun trackUserLogin(timestamp: Long) {
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                eventName = "Login",
                eventParameters = hashMapOf(
                    "App version" to AppVersionUtils.getVersionName(),
                    "Event Time" to timestamp.toAFDateFormat()
                )
            )
        )
    }

    companion object {
        /**
         * Keys under which the SavedStateHandle stores the email and password text.
         */
        private const val KEY_EMAIL = "email"
        private const val KEY_PASSWORD = "password"
    }
}
