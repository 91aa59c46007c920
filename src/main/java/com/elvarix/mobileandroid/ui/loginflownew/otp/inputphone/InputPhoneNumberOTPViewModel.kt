/*
 * Holds the phone-number step of an OTP sign-in flow. The entered number lives in the
 * SavedStateHandle, while form validity, loading and error text live in a separate
 * MutableStateFlow exposed as state. The screen sends OnSetPhoneNumber events, which store the
 * number and re-run length validation, and then calls verifyPhoneNumber. That call requests an SMS
 * OTP for the number with a +62 prefix and turns each result into loading, error and
 * navigation-flag updates. patientProfile, registerOption and isKeepLogin are only read from saved
 * state here, defaulting to null, NEW_USER and false.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPGetUseCase
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPEvent.OnSetErrorMessage
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPEvent.OnSetPhoneNumber
import com.galralin.patient.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InputPhoneNumberOTPViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val requestOTPGetUseCase: RequestOTPGetUseCase,
) : ViewModel() {
    val patientProfile = savedStateHandle.getStateFlow<PatientProfileUI?>("patientProfile", null)
    val registerOption = savedStateHandle.getStateFlow("registerOption", RegisterOptionType.NEW_USER)
    val isKeepLogin = savedStateHandle.getStateFlow("isKeepLogin", false)
    /**
     * This is a plain mutable flag, not a flow. It is reset to false when a request starts and set
     * to true only on success or on the not-found error code, so a reader has to check it after
     * the request finishes.
     */
    var navigateToInputOtpRememberState: Boolean = false
    val phoneNumber = savedStateHandle.getStateFlow(KEY_PHONE_NUMBER, "")

    private val _state = MutableStateFlow(InputPhoneNumberOTPState())
    val state: StateFlow<InputPhoneNumberOTPState> = _state.asStateFlow()

    fun onEvent(event: InputPhoneNumberOTPEvent) {
        when (event) {
            is OnSetErrorMessage -> {
                // The raw text is wrapped as-is and replaces any validation message already shown.
                _state.update {
                    it.copy(
                        errorMsg = UiText.DynamicString(event.value)
                    )
                }
            }
            is OnSetPhoneNumber -> {
                // Writing through the handle also updates the phoneNumber flow, so checkValidForm
                // reads the new value right after.
                savedStateHandle[KEY_PHONE_NUMBER] = event.value
                checkValidForm()
            }
            else -> {}
        }
    }

    fun verifyPhoneNumber() {
        viewModelScope.launch {
            // The flag is cleared first so that a true left over from an earlier request does not
            // carry into this one.
            navigateToInputOtpRememberState = false
            _state.update { it.copy(isLoading = true) }

            // Number is entered without the Indonesian country code
            requestOTPGetUseCase.invoke(
                OTPIdentifierType.SMS.name to "+62${phoneNumber.value}"
            ).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        // Only ElvarixHttpException carries an apiErrorCode to branch on; every
                        // other exception just stops loading.
                        if (it.exception is ElvarixHttpException) {
                            when (it.exception.apiErrorCode) {
                                "patient.profile.already-register" -> {
                                    Log.d("RegistrationDebug", "verifyPhoneNumber -> error: patient.profile.already-register")
                                    _state.update {
                                        it.copy(
                                            errorMsg = UiText.StringResource(R.string.verify_otp_phone_already_registered),
                                            isLoading = false
                                        )
                                    }
                                }
                                "patient.otpregister.not-found" -> {
                                    Log.d("RegistrationDebug", "verifyPhoneNumber -> error: patient.otpregister.not-found")
                                    _state.update {
                                        it.copy(isLoading = false)
                                    }
                                    // This error code leads on to OTP input, the same as success,
                                    // and sets no error message.
                                    navigateToInputOtpRememberState = true
                                }
                                else -> {
                                    Log.d("RegistrationDebug", "verifyPhoneNumber -> error: ${it.exception.message}")
                                    // Any other API error only stops loading, and errorMsg keeps
                                    // whatever it held before.
                                    _state.update { it.copy(isLoading = false) }
                                }
                            }
                        } else {
                            Log.d("RegistrationDebug", "verifyPhoneNumber -> error: ${it.exception.messageError}")
                            _state.update { it.copy(isLoading = false) }
                        }
                    }
                    is UseCaseResult.Success -> {
                        Log.d("RegistrationDebug", "verifyPhoneNumber -> success")
                        _state.update { it.copy(isLoading = false) }
                        navigateToInputOtpRememberState = true
                    }
                    // These markers are ignored because isLoading was already set before
                    // collecting.
                    UseCaseResult.Loading, UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    private fun checkValidForm() {
        // Only the length is checked, with inclusive bounds: "812345678" (9 chars) is valid and
        // "81234" (5) is not.
        val isValid = phoneNumber.value.length in 9..13
        // An empty field counts as invalid but shows no message, so a cleared field stays quiet,
        // while a non-empty invalid one shows the error.
        val errorMessage =
            if (
                !isValid &&
                phoneNumber.value.isNotEmpty()
            ) {
                UiText.StringResource(com.elvarix.mobileandroid.R.string.verify_otp_phone_not_valid)
            } else {
                UiText.empty()
            }
        _state.update {
            it.copy(
                isFormValid = isValid,
                errorMsg = errorMessage
            )
        }
    }

    companion object {
        /**
         * The same key is used by the write in onEvent and by the phoneNumber flow, so the two
         * stay linked.
         */
        private const val KEY_PHONE_NUMBER = "phoneNumber"
    }
}
