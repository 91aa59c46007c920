/*
 * Drives InputOTPViewModel for email verification through onEvent and reads back its state and
 * countdownSeconds. Every OTP use case is built over one shared FakeOtpVerificationRepository, so
 * a test can preset a request status or a verify failure and then inspect what was sent. The view
 * model takes its inputs from a SavedStateHandle holding the profile, the EMAIL identifier type
 * and an InputOTPState, which lets a test start from an earlier attempt time. The use cases run on
 * Dispatchers.Unconfined, so a test can assert right after construction on what the constructor
 * started.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.login.usecase.CheckVerifiedPhoneUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPGetEntity
import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPGetUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPInsertUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.SendEmailOtpUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.SendMobileOtpUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyEmailOtpUseCase
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyMobileOtpUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetElvarixPatientProfileUseCase
import com.elvarix.mobileandroid.fakes.FakeAppsFlyerEventHandler
import com.elvarix.mobileandroid.fakes.FakeDynatraceHandler
import com.elvarix.mobileandroid.fakes.FakeEngageEventHandler
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakeOtpVerificationRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Email verification by OTP: a 6-character code; wrong codes, the 3-try limit and the 3-minute expiry; a resend
 * allowed at once or only an hour after the last attempt. The countdown runs on virtual time that stays put.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputOTPViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * JUnit builds a new test-class instance for each test method, so each test gets a fresh
     * repository. Presets made on it before or after construction are seen by every use case of
     * the view model.
     */
    private val otp = FakeOtpVerificationRepository()

    /**
     * restored is the state stored under "uiState", as if saved earlier; the default is a fresh
     * InputOTPState with no prior attempt.
     */
    private fun viewModel(restored: InputOTPState = InputOTPState()): InputOTPViewModel {
        val account = FakeLoginRepository()
        // The view model reads its inputs from these saved-state keys. The profile's email is the
        // address the sent-email assertion expects the code to go to.
        val handle = SavedStateHandle(
            mapOf(
                "patientProfile" to PatientProfileUI.DEFAULT.copy(email = "rani@mail.co"),
                "otpIdentifierType" to OTPIdentifierType.EMAIL,
                "uiState" to restored,
            )
        )
        // Unconfined starts each use case's work on the calling thread without dispatching, so
        // results are in place before the test's next line.
        val now = Dispatchers.Unconfined
        return InputOTPViewModel(
            handle,
            SendEmailOtpUseCase(otp, now).withErrorHandler(),
            VerifyEmailOtpUseCase(otp, now).withErrorHandler(),
            CheckVerifiedPhoneUseCase(account).withErrorHandler(),
            SendMobileOtpUseCase(otp, now).withErrorHandler(),
            VerifyMobileOtpUseCase(otp, now).withErrorHandler(),
            RequestOTPGetUseCase(otp, now).withErrorHandler(),
            RequestOTPInsertUseCase(otp, now).withErrorHandler(),
            FakeEngageEventHandler(),
            GetElvarixPatientProfileUseCase(FakeProfileRepository(), FakeEngageEventHandler(), FakeAppsFlyerEventHandler(), FakeDynatraceHandler()).withErrorHandler(),
            MarkUserHasVerifiedUseCase(account, now).withErrorHandler(),
        )
    }

    /**
     * Enters a six-digit code, submits it and returns the error resource the state then shows.
     * Which error comes back depends on otp.verifyFailure, on how many tries came before and on
     * how old the code is.
     */
    private fun InputOTPViewModel.verifyWrongCode(): Int {
        onEvent(InputOTPEvent.OnSetOTP("123456"))
        onEvent(InputOTPEvent.OnVerifyOTP)
        return state.value.errorStringResource
    }

    @Test
    fun theCodeHasExactlySixCharacters() {
        val viewModel = viewModel()
        // Five and seven characters fail and six passes, which pins both bounds. The code is
        // passed as the assertion message, so a failure names the code that broke.
        for ((code, valid) in listOf("12345" to false, "123456" to true, "1234567" to false)) {
            viewModel.onEvent(InputOTPEvent.OnSetOTP(code))
            assertEquals(code, valid, viewModel.state.value.isFormValid)
        }
    }

    @Test
    fun anAllowedRequestSendsTheCodeAndWrongCodesAreIncorrectUntilTheThirdTry() {
        val viewModel = viewModel()
        // Construction alone sends exactly one code to the profile's email, because the fake's
        // default request status allows it.
        assertEquals(listOf<String?>("rani@mail.co"), otp.sentEmails)
        assertTrue(viewModel.state.value.otpResendAvailable)
        // 180 seconds is the full 3-minute expiry. It stays at 180 because virtual time never
        // advances here.
        assertEquals(180L, viewModel.countdownSeconds.value)

        // From here on every verify fails with invalid_grant. The first two tries report an
        // incorrect code, and the third reports that the code is no longer valid.
        otp.verifyFailure = ElvarixLoginException(code = "invalid_grant")
        assertEquals(R.string.otp_entered_incorrect, viewModel.verifyWrongCode())
        assertEquals(R.string.otp_entered_incorrect, viewModel.verifyWrongCode())
        assertEquals(R.string.otp_no_longer_valid, viewModel.verifyWrongCode())
    }

    @Test
    fun aBlockedRequestWaitsAnHourFromTheLastAttemptAndAnOldCodeHasExpired() {
        // A BLOCKED status with the last attempt 10 minutes ago. The view model must send nothing
        // and must wait out the hour.
        otp.requestStatus = RequestOTPGetEntity(status = "BLOCKED", lastAttemptsAt = Instant.now().minus(Duration.ofMinutes(10)).toString())
        // The restored attempt time lies 3 minutes back, the whole expiry, so the code on screen
        // has already run out.
        val sentAt = System.currentTimeMillis() - Duration.ofMinutes(3).toMillis()
        val viewModel = viewModel(InputOTPState(lastAttemptTime = sentAt))

        assertTrue("nothing sent", otp.sentEmails.isEmpty())
        assertFalse(viewModel.state.value.otpResendAvailable)
        // One hour from the last attempt, less the 10 minutes already gone, leaves 3000 seconds.
        // The range down to 2998 allows for the clock moving between building the status and
        // reading the countdown.
        assertTrue("${viewModel.countdownSeconds.value}", viewModel.countdownSeconds.value in 2_998L..3_000L)

        otp.verifyFailure = ElvarixLoginException(code = "invalid_grant")
        // The code is already 3 minutes old, so the same invalid_grant failure reports expiry
        // instead of an incorrect code.
        assertEquals(R.string.otp_has_expired, viewModel.verifyWrongCode())
    }
}
