/*
 * Drives a one-time-code screen: it sends a code to the email or phone number in the saved patient
 * profile, checks the code the user enters, and runs the resend cooldown timer. All screen state
 * is one InputOTPState kept in SavedStateHandle under UI_STATE, and every change writes a copy of
 * state.value back, so the state survives process recreation. On start, and on
 * CheckOtpResendAvailability, the server is asked whether a send is allowed. If it is, the code is
 * sent, the request is recorded through the insert use case, and the server is asked again without
 * resending so the countdown starts. Verify results set error messages and attempt counts, while
 * the live countdown is published through countdownSeconds and rebuilt from the stored
 * countdownEndTime.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.login.usecase.CheckVerifiedPhoneUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPStatus
import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPGetUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPInsertUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.SendEmailOtpUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.SendMobileOtpUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyEmailOtpUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyMobileOtpUseCase
import com.elvarix.mobileandroid.domain.profile.model.GetElvarixProfileResult
import com.elvarix.mobileandroid.domain.profile.usecase.GetElvarixPatientProfileUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.RegistrationEmailOtpVerify
import com.elvarix.mobileandroid.engage.RegistrationMobileOtpVerify
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPEvent.CheckOtpResendAvailability
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPEvent.OnClearSuccessSendOTP
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPEvent.OnClearSuccessVerifyOTP
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPEvent.OnGetOTPAutomatically
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPEvent.OnSendOTP
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPEvent.OnSetOTP
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPEvent.OnVerifyOTP
import com.elvarix.mobileandroid.utils.DataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * markUserHasVerifiedUseCase is not kept as a field; it is passed straight to BaseAuthenViewModel.
 */
@HiltViewModel
class InputOTPViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sendEmailOtpUseCase: SendEmailOtpUseCase,
    private val verifyEmailOtpUseCase: VerifyEmailOtpUseCase,
    private val checkVerifiedPhoneUseCase: CheckVerifiedPhoneUseCase,
    private val sendMobileOtpUseCase: SendMobileOtpUseCase,
    private val verifyMobileOtpUseCase: VerifyMobileOtpUseCase,
    private val requestOTPGetUseCase: RequestOTPGetUseCase,
    private val requestOTPInsertUseCase: RequestOTPInsertUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    private val getElvarixPatientProfileUseCase: GetElvarixPatientProfileUseCase,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase
) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {
    /**
     * Read from the "patientProfile" saved-state key and null when that key is absent; a null
     * profile makes getOTPTargetValue return "" and makes the SMS send and verify paths do
     * nothing.
     */
    val patientProfile = savedStateHandle.getStateFlow<PatientProfileUI?>(
        "patientProfile", null
    )
    val registerOption = savedStateHandle.getStateFlow(
        "registerOption", RegisterOptionType.NEW_USER
    )
    /**
     * Chooses the email or SMS branch in sendOTP, verifyOTP and setVerifyOTPSuccess; its enum name
     * is also the first element of the pair given to the request get and insert use cases.
     */
    val otpIdentifierType = savedStateHandle.getStateFlow(
        "otpIdentifierType", OTPIdentifierType.EMAIL
    )
    val isKeepLogin = savedStateHandle.getStateFlow("isKeepLogin", false)
    /**
     * Holds the code typed by the user or read automatically, stored under KEY_OTP_CODE so
     * verification reads the latest value.
     */
    val otpCode = savedStateHandle.getStateFlow(KEY_OTP_CODE, "")
    val state = savedStateHandle.getStateFlow(UI_STATE, InputOTPState())
    /**
     * Not persisted; after recreation it is rebuilt from state.value.countdownEndTime by
     * startCountdown.
     */
    private val _countdownSeconds = MutableStateFlow(0L)
    val countdownSeconds = _countdownSeconds.asStateFlow()
    /**
     * Holds at most one running countdown, because startCountdown cancels the previous job before
     * launching a new one.
     */
    private var countdownJob: Job? = null

    init {
        // Check if countdown is running
        val endTime = state.value.countdownEndTime
        // Integer division truncates: an end time 2,500 ms ahead gives 2 seconds, while 900 ms
        // ahead gives 0 and falls through to the elapsed branch.
        val remainingSeconds = (endTime - System.currentTimeMillis()) / 1000
        if (remainingSeconds > 0) {
            // Resumes only the remaining seconds rather than a fresh 180, so the resend button
            // unlocks at the originally stored end time.
            startCountdown(remainingSeconds) {
                savedStateHandle[UI_STATE] = state.value.copy(
                    sendOTPState = SendAndVerifyOTPState.TimeOut
                )
            }
        } else if (endTime > 0) {
            // If countdown was running but finished while app was closed
            savedStateHandle[UI_STATE] = state.value.copy(
                sendOTPState = SendAndVerifyOTPState.TimeOut
            )
            //reset screen to check if can be send otp
            checkOtpResendAvailability()
        } else {
            // With an end time of zero or less, no countdown has been stored, so the server is
            // asked directly and the first code may be sent from here.
            checkOtpResendAvailability()
        }
    }

    /**
     * Single entry point for screen events; every branch ends up writing UI_STATE or starting a
     * coroutine that does.
     */
    fun onEvent(event: InputOTPEvent) {
        when (event) {
            is OnSetOTP -> {
                // Stores the code before checkValidForm, which reads otpCode.value to decide
                // validity.
                savedStateHandle[KEY_OTP_CODE] = event.value
                checkValidForm()
            }

            CheckOtpResendAvailability -> {
                checkOtpResendAvailability()
            }

            OnSendOTP -> {
                sendOTP()
            }

            OnVerifyOTP -> {
                verifyOTP()
            }

            OnClearSuccessSendOTP -> {
                savedStateHandle[UI_STATE] =
                    state.value.copy(sendOTPState = SendAndVerifyOTPState.Idle)
            }

            OnClearSuccessVerifyOTP -> {
                savedStateHandle[UI_STATE] =
                    state.value.copy(verifyOTPState = SendAndVerifyOTPState.Idle)
            }

            is OnGetOTPAutomatically -> {
                // An empty auto-read value is ignored, so nothing is stored or verified.
                if (event.value.isNotEmpty()) {
                    // The write runs in a launched coroutine, and verifyOTP is called from
                    // invokeOnCompletion, so verification reads otpCode after the write has
                    // finished; isFormValid is not recomputed on this path.
                    viewModelScope.launch {
                        savedStateHandle[KEY_OTP_CODE] = event.value
                    }.invokeOnCompletion {
                        verifyOTP()
                    }
                }
            }
        }
    }

    private fun checkValidForm() {
        // Only exactly six characters count: "12345" and "1234567" both give false.
        val isValid = otpCode.value.length == 6
        savedStateHandle[UI_STATE] = state.value.copy(
            isFormValid = isValid
        )
    }

    /**
     * Picks the email or the phone number to match otpIdentifierType, and gives "" when the
     * profile or that field is null.
     */
    private fun getOTPTargetValue(): String {
        return if (otpIdentifierType.value == OTPIdentifierType.EMAIL)
            patientProfile.value?.email ?: ""
        else
            patientProfile.value?.mobileNumber ?: ""
    }

    /**
     * When requestResend is true, an allowed status triggers a send; when false, the call comes
     * after a send and only restarts the timer.
     */
    private fun checkOtpResendAvailability(requestResend: Boolean = true) {
        viewModelScope.launch {
            // Every emission of the flow is handled, so each Error or Success it emits updates the
            // state.
            requestOTPGetUseCase.invoke(otpIdentifierType.value.name to getOTPTargetValue())
                .collect { result ->
                    if (result is UseCaseResult.Error) {
                        Log.d("RegistrationDebug", "checkOtpResendAvailability -> error result: ${DataUtils.toJsonStringify(result.exception)}")
                        if (result.exception is ElvarixHttpException) {
                            val code = result.exception.apiErrorCode
                            // Treated as "no code sent yet": the user may send, and the resend
                            // button is enabled.
                            if (code == "patient.otpregister.not-found") {
                                // Never sent before, need to send otp if requestResend is true
                                if (requestResend) onEvent(OnSendOTP)
                                savedStateHandle[UI_STATE] = state.value.copy(otpResendAvailable = true)
                            } else {
                                showErrorResponse(result.exception)
                            }
                        } else {
                            showErrorResponse(result.exception)
                        }
                    } else if (result is UseCaseResult.Success) {
                        // The status is compared with the enum's name string, so any other value
                        // takes the cooldown branch.
                        if (result.data.status == RequestOTPStatus.ALLOWED.name) {
                            // Allowed to request otp
                            if (requestResend) onEvent(OnSendOTP)
                            savedStateHandle[UI_STATE] = state.value.copy(otpResendAvailable = true)
                            // Starts the default 180-second countdown only after a send, when
                            // insertOTPRequestCalled passes requestResend false.
                            if (!requestResend) {
                                // Set timer at the resend button again
                                setOtpRequestCountdown()
                            }
                        } else {
                            // attempt and wait
                            savedStateHandle[UI_STATE] = state.value.copy(otpResendAvailable = false)
                            val lastAttempt = result.data.lastAttemptsAt
                            val currentTimeStamp = System.currentTimeMillis()
                            // The cooldown lasts one hour after the last attempt: a last attempt
                            // 15 minutes ago gives (3,600,000 − 900,000) / 1000 = 2700 seconds.
                            // Instant.parse needs an ISO-8601 instant string and throws on
                            // anything else.
                            val timeRemaining =
                                (Instant.parse(lastAttempt).toEpochMilli() + 60 * 60 * 1000 - currentTimeStamp) / 1000
                            setOtpRequestCountdown(timeRemaining)
                        }
                    }
                }
        }
    }

    private fun sendOTP() {
        // Clears earlier errors by writing the defaults -1 and "", before the send starts.
        setErrorMessage()
        when (otpIdentifierType.value) {
            OTPIdentifierType.EMAIL -> {
                sendEmailOTP()
            }

            OTPIdentifierType.SMS -> {
                sendPhoneOTP()
            }
        }
    }

    private fun verifyOTP() {
        setErrorMessage()
        when (otpIdentifierType.value) {
            OTPIdentifierType.EMAIL -> {
                verifyEmailOTP()
            }

            OTPIdentifierType.SMS -> {
                verifyPhoneOTP()
            }
        }
    }

    private fun sendEmailOTP() {
        viewModelScope.launch {
            setLoading(true)
            // A missing email is sent as "", since the profile's email is null-coalesced.
            val result = sendEmailOtpUseCase.invoke(
                SendEmailOtpUseCase.Params(patientProfile.value?.email ?: "")
            )
            if (result.succeeded) {
                // lastAttemptTime is the start point for the three-minute expiry check in
                // handleResultVerifyOTP.
                savedStateHandle[UI_STATE] = state.value.copy(
                    lastAttemptTime = System.currentTimeMillis()
                )
                // Records the send on the server and then refreshes the cooldown, which starts the
                // countdown.
                insertOTPRequestCalled()
                // A fresh code resets the wrong-attempt counter used by the "no longer valid"
                // check.
                resetNumberTryAttempts()
            } else {
                savedStateHandle[UI_STATE] = state.value.copy(
                    errorStringLiteral = (result as? UseCaseResult.Error)?.exception?.description ?: ""
                )
            }
            // Runs after both the success and the failure path, so loading is always cleared once
            // the call returns.
            setLoading(false)
        }
    }

    private fun sendPhoneOTP() {
        // With no mobile number nothing is launched, so loading is never set and no error is
        // shown.
        patientProfile.value?.mobileNumber?.let { mobileNumber ->
            viewModelScope.launch {
                setLoading(true)
                val result = sendMobileOtpUseCase.invoke(
                    parameters = SendMobileOtpUseCase.Params(mobileNumber)
                )
                when (result) {
                    is UseCaseResult.Error -> {
                        // Both provider and bad-number codes are shown as an invalid phone number
                        // message; other errors show the exception description.
                        if ((result.exception as? ElvarixLoginException)?.code == "sms_provider_error"
                            || (result.exception as? ElvarixLoginException)?.code == "bad.phone_number"
                        ) {
                            savedStateHandle[UI_STATE] = state.value.copy(
                                errorStringResource = R.string.please_enter_valid_phone_number
                            )
                        } else {
                            showErrorResponse(result.exception)
                        }
                    }

                    is UseCaseResult.Success -> {
                        savedStateHandle[UI_STATE] = state.value.copy(
                            lastAttemptTime = System.currentTimeMillis()
                        )
                        insertOTPRequestCalled()
                        resetNumberTryAttempts()
                    }
                    // Intermediate results change nothing except the loading reset below.
                    UseCaseResult.Loading, UseCaseResult.Complete -> Unit
                }
                setLoading(false)
            }
        }
    }

    /**
     * Loading is set here but cleared only inside handleResultVerifyOTP, in its error branch or
     * through setVerifyOTPSuccess.
     */
    private fun verifyEmailOTP() {
        viewModelScope.launch {
            setLoading(true)
            val result = verifyEmailOtpUseCase.invoke(
                VerifyEmailOtpUseCase.Params(otpCode.value)
            )
            handleResultVerifyOTP(result)
        }
    }

    private fun verifyPhoneOTP() {
        patientProfile.value?.mobileNumber?.let { phoneNumber ->
            viewModelScope.launch {
                Log.d("RegistrationDebug", "verifyPhoneOTP -> phoneNumber: $phoneNumber")
                setLoading(true)
                val result =
                    verifyMobileOtpUseCase.invoke(
                        VerifyMobileOtpUseCase.Params(
                            otp = otpCode.value, phoneNumber = phoneNumber
                        )
                    )
                handleResultVerifyOTP(result)
            }
        }
    }

    /**
     * Checks run in order: expiry first, then attempt count, then "incorrect". For example, a
     * third wrong code entered one minute after sending moves the counter from 2 to 3 and shows
     * "no longer valid", while any wrong code after three minutes shows "expired".
     */
    private suspend fun handleResultVerifyOTP(result: UseCaseResult<Unit>) {
        if (result is UseCaseResult.Error) {
            Log.d("RegistrationDebug", "handleResultVerifyOTP -> result: ${DataUtils.toJsonStringify(result.exception)}")
            // The counter goes up before the checks, so the current failure counts toward the
            // limit of three.
            increaseNumberTryAttempt()
            when ((result.exception as? ElvarixLoginException)?.code) {
                "invalid_grant" -> {
                    // 3 * 60 * 1000 is three minutes in milliseconds, measured from the last
                    // successful send.
                    if (System.currentTimeMillis() - state.value.lastAttemptTime >= 3 * 60 * 1000) {
                        savedStateHandle[UI_STATE] = state.value.copy(
                            errorStringResource = R.string.otp_has_expired
                        )
                    } else if (state.value.numberTryAttempts >= 3) {
                        savedStateHandle[UI_STATE] = state.value.copy(
                            errorStringResource = R.string.otp_no_longer_valid
                        )
                    } else {
                        savedStateHandle[UI_STATE] = state.value.copy(
                            errorStringResource = R.string.otp_entered_incorrect
                        )
                    }
                }

                else -> {
                    showErrorResponse(result.exception)
                }
            }

            setLoading(false)
        } else if (result is UseCaseResult.Success) {
            setVerifyOTPSuccess()
        }
    }

    private suspend fun checkVerifiedPhoneNumber(): Boolean {
        // A result without data, such as an error, counts as not verified.
        val result = checkVerifiedPhoneUseCase.invoke(Unit).data
        return result ?: false
    }

    private fun insertOTPRequestCalled() {
        viewModelScope.launch {
            // The target pair matches the one used by checkOtpResendAvailability, so the later
            // status check sees this insert.
            requestOTPInsertUseCase.invoke(otpIdentifierType.value.name to getOTPTargetValue())
                .collect {} // collect to ensure the api insertion is called
            // Runs only after the insert flow completes, so the status read reflects the new
            // attempt.
            checkOtpResendAvailability(requestResend = false)
        }
    }

    private fun increaseNumberTryAttempt() {
        savedStateHandle[UI_STATE] = state.value.copy(numberTryAttempts = state.value.numberTryAttempts + 1)
    }

    private fun resetNumberTryAttempts() {
        savedStateHandle[UI_STATE] = state.value.copy(numberTryAttempts = 0)
    }

    private fun setLoading(value: Boolean) {
        savedStateHandle[UI_STATE] = state.value.copy(isLoading = value)
    }

    private fun setOtpRequestCountdown(
        seconds: Long = 180L // Default countdown is 3 minutes
    ) {
        // Marks the send as successful before the timer starts; TimeOut is written only when the
        // countdown finishes.
        savedStateHandle[UI_STATE] = state.value.copy(
            sendOTPState = SendAndVerifyOTPState.Success
        )
        // The countdown's completion sets sendOTPState to TimeOut.
        startCountdown(seconds) {
            savedStateHandle[UI_STATE] = state.value.copy(
                sendOTPState = SendAndVerifyOTPState.TimeOut
            )
        }
    }

    private suspend fun setVerifyOTPSuccess() {
        Log.d("RegistrationDebug", "setVerifyOTPSuccess -> otpIdentifierType: ${otpIdentifierType.value}")
        Log.d("RegistrationDebug", "setVerifyOTPSuccess -> state: ${DataUtils.toJsonStringify(state.value)}")
        // Send moengage event
        if (otpIdentifierType.value == OTPIdentifierType.EMAIL)
            // The analytics event is emitted before the state update; the mobile event carries the
            // number or "".
            moEngageEventHandler.emitEvent(
                RegistrationEmailOtpVerify()
            )
        else
            moEngageEventHandler.emitEvent(
                RegistrationMobileOtpVerify(patientProfile.value?.mobileNumber ?: "")
            )

        savedStateHandle[UI_STATE] = state.value.copy(
            isPhoneVerified = if (otpIdentifierType.value == OTPIdentifierType.EMAIL) {
                checkVerifiedPhoneNumber()
            } else {
                false
            },
            verifyOTPState = SendAndVerifyOTPState.Success
        )
        // Stops the resend timer once verification succeeds and resets sendOTPState to Idle;
        // countdownEndTime is left as stored.
        stopCountdown()
        setLoading(false)
    }

    /**
     * The defaults -1 and "" mean no error resource and no error text.
     */
    private fun setErrorMessage(
        errorStringResource: Int = -1, errorStringLiteral: String = ""
    ) {
        savedStateHandle[UI_STATE] = state.value.copy(
            errorStringResource = errorStringResource, errorStringLiteral = errorStringLiteral
        )
    }

    private fun startCountdown(seconds: Long, onTimeOut: () -> Unit) {
        countdownJob?.cancel()
        // The end time is stored as an absolute timestamp (180 seconds gives now + 180,000 ms), so
        // init can work out the remaining time after recreation.
        countdownJob = viewModelScope.launch {
            // Store end time in the state
            savedStateHandle[UI_STATE] = state.value.copy(
                countdownEndTime = System.currentTimeMillis() + seconds * 1000 // Convert seconds to milliseconds
            )

            // Start decrementing the countdown
            _countdownSeconds.value = (state.value.countdownEndTime - System.currentTimeMillis()) / 1000
            // Counts down with one-second delays from the computed start value, so the displayed
            // value can drift from the stored end time.
            while (countdownSeconds.value > 0) {
                delay(1000)
                _countdownSeconds.value -= 1
            }
            // Reached only when the loop ends; a cancelled job stops at delay and never calls
            // onTimeOut.
            onTimeOut()
        }
    }

    private fun stopCountdown() {
        // Cancelling means the pending onTimeOut never runs, so TimeOut is not written after
        // success.
        countdownJob?.cancel()
        savedStateHandle[UI_STATE] = state.value.copy(
            sendOTPState = SendAndVerifyOTPState.Idle
        )
    }

    private fun showErrorResponse(exception: ElvarixException) {
        // A null description is shown as "".
        savedStateHandle[UI_STATE] = state.value.copy(
            errorStringLiteral = exception.description ?: ""
        )
    }

    // region Handle get Profile
    fun getPatientProfile(
        onSuccess: () -> Unit, onFailure: (String) -> Unit, onNotFound: () -> Unit
    ) {
        // Every branch clears loading, waits 500 ms, and then calls exactly one callback; any
        // other result, including null data, goes to onFailure with the Error message or "".
        viewModelScope.launch {
            setLoading(true)
            val result = getElvarixPatientProfileUseCase.invoke(Unit).data
            when (result) {
                is GetElvarixProfileResult.Success -> {
                    setLoading(false)
                    delay(500)
                    onSuccess()
                }
                is GetElvarixProfileResult.NotFound -> {
                    setLoading(false)
                    delay(500)
                    onNotFound()
                }
                else -> {
                    setLoading(false)
                    delay(500)
                    onFailure((result as? GetElvarixProfileResult.Error)?.message ?: "")
                }
            }
        }
    }
    // endregion

    companion object {
        /**
         * Saved-state keys; changing them would lose state saved under the old names.
         */
        private const val UI_STATE = "uiState"
        private const val KEY_OTP_CODE = "otpCode"
    }
}
