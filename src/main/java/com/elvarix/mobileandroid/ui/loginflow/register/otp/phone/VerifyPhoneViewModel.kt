/*
 * Drives phone-number verification during registration: sendSmsOtp asks a use case to text a code,
 * and verifyMobileOtp checks the code the user typed, with each step setting the shared
 * loading-modal flag around its suspended call. Outcomes are mapped to UI states and posted to two
 * LiveData streams, one per step. A failed-attempt counter links the steps: each verification
 * error adds one, and only a successful send clears it, so the expired-code message depends on how
 * many verifications have failed since the last successful send.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.SendMobileOtpUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyMobileOtpUseCase
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import com.elvarix.mobileandroid.ui.loginflow.register.SendSmsOTPUiState
import com.elvarix.mobileandroid.ui.loginflow.register.VerifyOTPUiState
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyPhoneViewModel @Inject constructor(
    private val sendMobileOtpUseCase: SendMobileOtpUseCase,
    private val verifyMobileOtpUseCase: VerifyMobileOtpUseCase,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase
) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {

    /**
     * Counts verification errors of any code since the last successful send, but it is read only
     * in the invalid_grant branch.
     */
    private var numberTryAttempts = 0

    private fun increaseNumberTryAttempt() {
        numberTryAttempts += 1
    }

    private fun resetNumberTryAttempts() {
        numberTryAttempts = 0
    }

    /**
     * Has no value until the first send finishes, unlike the verification stream, which starts at
     * Idle.
     */
    private val _mobileOtpResult: MutableLiveData<SendSmsOTPUiState> = MutableLiveData()
    val mobileOtpResult: LiveData<SendSmsOTPUiState> = _mobileOtpResult

    private val _mobileLinkingResult: MutableLiveData<VerifyOTPUiState> =
        MutableLiveData(VerifyOTPUiState.Idle)
    val mobileLinkingResult: LiveData<VerifyOTPUiState> = _mobileLinkingResult

    fun sendSmsOtp(phoneNumber: String) {
        viewModelScope.launch {
            _loadingModalState.value = true

            when (val result = sendMobileOtpUseCase.invoke(SendMobileOtpUseCase.Params(phoneNumber))) {
                is UseCaseResult.Success -> {
                    _mobileOtpResult.postValue(SendSmsOTPUiState.Success)
                    // A fresh code restarts the attempt count, so the expired-code threshold
                    // applies to each sent code.
                    resetNumberTryAttempts()
                }

                is UseCaseResult.Error -> {
                    // A non-ElvarixLoginException gives a null code and lands in the else branch as
                    // CommonError.
                    when ((result.exception as? ElvarixLoginException)?.code) {
                        "sms_provider_error" -> {
                            // Both this code and bad.phone_number are shown to the user as a
                            // malformed number.
                            _mobileOtpResult.postValue(SendSmsOTPUiState.InValidPhoneNumberFormat)
                        }

                        "bad.phone_number"  -> {
                            _mobileOtpResult.postValue(SendSmsOTPUiState.InValidPhoneNumberFormat)
                        }
                        else -> {
                            _mobileOtpResult.postValue(SendSmsOTPUiState.CommonError(result.exception))

                        }
                    }
                }

                UseCaseResult.Loading, UseCaseResult.Complete -> Unit
            }
            _loadingModalState.value = false
        }
    }

    fun verifyMobileOtp(otp: String, phoneNumber: String) {
        viewModelScope.launch {
            _loadingModalState.value = true

            when (val result = verifyMobileOtpUseCase.invoke(VerifyMobileOtpUseCase.Params(otp, phoneNumber))) {
                is UseCaseResult.Success -> {
                    _mobileLinkingResult.postValue(VerifyOTPUiState.Success)
                }

                is UseCaseResult.Error -> {
                    // The count goes up before the code is checked, so two common errors followed
                    // by one invalid_grant give a count of 3 and post OTPExpiredError.
                    increaseNumberTryAttempt()
                    when ((result.exception as? ElvarixLoginException)?.code) {
                        "invalid_grant" -> {
                            // After three failed attempts the OTP is reported as expired
                            if (numberTryAttempts >= 3) {
                                _mobileLinkingResult.postValue(VerifyOTPUiState.OTPExpiredError)
                            } else {
                                _mobileLinkingResult.postValue(VerifyOTPUiState.OTPVerificationError)
                            }
                        }

                        else -> {
                            _mobileLinkingResult.postValue(VerifyOTPUiState.CommonError(result.exception))
                        }
                    }
                }
                UseCaseResult.Loading, UseCaseResult.Complete -> Unit
            }

            // The flag is cleared after every branch, including the ignored Loading and Complete
            // results.
            _loadingModalState.value = false
        }
    }

    /**
     * Puts the send stream back to Idle, so an observer that reacts to Success or an error does
     * not see that last outcome again.
     */
    fun updateState() {
        _mobileOtpResult.value = SendSmsOTPUiState.Idle
    }
}
