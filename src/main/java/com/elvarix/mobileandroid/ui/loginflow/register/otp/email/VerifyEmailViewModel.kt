/*
 * Drives the email OTP step of registration: it sends a code, checks the code the user typed, and
 * asks whether the phone is already verified. Sending and checking each run in viewModelScope,
 * raise the loading modal flag around the use case call, and publish the outcome through LiveData
 * for the screen to observe. A failure counter links the two flows because only a successful send
 * clears it. The expected order is therefore send, then one or more checks, then a resend once the
 * code expires.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.email

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.login.usecase.CheckVerifiedPhoneUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.SendEmailOtpUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyEmailOtpUseCase
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import com.elvarix.mobileandroid.ui.loginflow.register.VerifyOTPUiState
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    private val sendEmailOtpUseCase: SendEmailOtpUseCase,
    private val verifyEmailOtpUseCase: VerifyEmailOtpUseCase,
    private val checkVerifiedPhoneUseCase: CheckVerifiedPhoneUseCase,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase,
) :
    BaseAuthenViewModel(markUserHasVerifiedUseCase) {

    /**
     * Counts every failed check since the last successful send, whatever the error, and a
     * successful check does not clear it.
     */
    private var numberTryAttempts = 0

    private fun increaseNumberTryAttempt() {
        numberTryAttempts++
    }

    private fun resetNumberTryAttempts() {
        numberTryAttempts = 0
    }

    /**
     * Carries the send outcome: the use case's data on success, null on failure.
     */
    private val _emailOtpResult = MutableLiveData<Unit?>()
    val emailOtpResult: LiveData<Unit?> = _emailOtpResult

    /**
     * Starts at Idle and afterwards holds the latest check outcome.
     */
    private val _emailLinkingResult = MutableLiveData<VerifyOTPUiState>(VerifyOTPUiState.Idle)
    val emailLinkingResult: LiveData<VerifyOTPUiState> = _emailLinkingResult

    fun sendEmailOtp() {
        viewModelScope.launch {
            _loadingModalState.value = true
            val result: UseCaseResult<Unit> = sendEmailOtpUseCase.invoke(
                SendEmailOtpUseCase.Params()
            )
            _loadingModalState.value = false
            if (result.succeeded) {
                _emailOtpResult.value = result.data
                // A fresh code restarts the failure count, so the three-strike limit applies to
                // each code sent.
                resetNumberTryAttempts()
            } else {
                _emailOtpResult.value = null
            }
        }
    }

    fun verifyEmailOtp(otp: String) {
        viewModelScope.launch {
            _loadingModalState.value = true
            when (val result: UseCaseResult<Unit> = verifyEmailOtpUseCase.invoke(
                VerifyEmailOtpUseCase.Params(otp = otp)
            )) {
                is UseCaseResult.Success -> {
                    _emailLinkingResult.postValue(VerifyOTPUiState.Success)
                }
                is UseCaseResult.Error -> {
                    // The count rises before the error code is read, so other errors count too:
                    // two network failures followed by one invalid_grant make 3 and yield
                    // OTPExpiredError.
                    increaseNumberTryAttempt()
                    val exception = result.exception as? ElvarixLoginException
                    if (exception?.code == "invalid_grant") {
                        // After three wrong codes the OTP is treated as expired
                        if (numberTryAttempts >= 3) {
                            _emailLinkingResult.postValue(
                                VerifyOTPUiState.OTPExpiredError
                            )
                        } else {
                            _emailLinkingResult.postValue(
                                VerifyOTPUiState.OTPVerificationError
                            )
                        }
                    } else {
                        _emailLinkingResult.postValue(
                            VerifyOTPUiState.CommonError(result.exception)
                        )
                    }
                }
                // These in-between states publish nothing, and the flag is still cleared below.
                UseCaseResult.Loading, UseCaseResult.Complete -> Unit
            }
            // The flag is set directly while results use postValue, so observers may see the flag
            // drop before the posted state arrives.
            _loadingModalState.value = false
        }
    }

    /**
     * Suspends until the use case returns and gives false whenever the result carries no data.
     */
    suspend fun checkVerifiedPhoneNumber(): Boolean {
        val result = checkVerifiedPhoneUseCase.invoke(Unit)
        return result.data ?: false
    }
}
