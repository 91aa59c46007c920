/*
 * Checks InputPhoneNumberOTPViewModel's number validation and its single request use case, built
 * over FakeOtpVerificationRepository on Dispatchers.Unconfined. type() feeds a number through
 * onEvent and returns the resulting state. verifyPhoneNumber then asks the repository for a code,
 * and the test reads otp.requested and navigateToInputOtpRememberState. Setting otp.requestFailure
 * before a call makes that call fail with the given HTTP error, and the state and navigation flag
 * carry over from one call to the next.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPGetUseCase
import com.elvarix.mobileandroid.fakes.FakeOtpVerificationRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Phone verification: a number of 9 to 13 digits, sent with the Indonesian "+62" in front. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputPhoneNumberOTPViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    private val otp = FakeOtpVerificationRepository()

    /**
     * lazy defers construction to the first use inside a test. The view model starts from an empty
     * SavedStateHandle.
     */
    private val viewModel by lazy {
        InputPhoneNumberOTPViewModel(SavedStateHandle(), RequestOTPGetUseCase(otp, Dispatchers.Unconfined).withErrorHandler())
    }

    private fun type(number: String): InputPhoneNumberOTPState {
        viewModel.onEvent(InputPhoneNumberOTPEvent.OnSetPhoneNumber(number))
        return viewModel.state.value
    }

    /**
     * Returns null for any UiText that is not a string resource, so a mismatch fails the
     * assertEquals instead of throwing a cast exception.
     */
    private fun UiText.resId() = (this as? UiText.StringResource)?.resId

    @Test
    fun aNumberOf9To13DigitsIsValid() {
        // 8 digits is one short of the minimum of 9. 9 and 13 digits pass and 14 fails, which pins
        // both bounds.
        val short = type("81234567")
        assertFalse(short.isFormValid)
        assertEquals(R.string.verify_otp_phone_not_valid, short.errorMsg.resId())
        assertTrue(type("812345678").isFormValid)
        assertTrue(type("8123456789012").isFormValid)
        assertFalse(type("81234567890123").isFormValid)
        // An empty field is invalid yet shows no error text, so the message appears only once
        // something has been typed.
        val empty = type("")
        assertFalse(empty.isFormValid)
        assertEquals(UiText.empty(), empty.errorMsg)
    }

    @Test
    fun theNumberIsRequestedWithPlus62AndTheAnswerDecidesTheNextStep() {
        type("81234567890")
        viewModel.verifyPhoneNumber()
        // The channel is SMS, and "+62" is put in front of the digits exactly as typed.
        assertEquals(listOf("SMS" to "+6281234567890"), otp.requested)
        assertTrue(viewModel.navigateToInputOtpRememberState)

        // A 400 saying the profile is already registered keeps the user on this screen and shows
        // the already-registered message.
        otp.requestFailure = ElvarixHttpException(errorCode = 400, apiErrorCode = "patient.profile.already-register")
        viewModel.verifyPhoneNumber()
        assertFalse(viewModel.navigateToInputOtpRememberState)
        assertEquals(com.galralin.patient.R.string.verify_otp_phone_already_registered, viewModel.state.value.errorMsg.resId())

        // A 404 for a missing register record still moves on to the code screen, and loading ends.
        otp.requestFailure = ElvarixHttpException(errorCode = 404, apiErrorCode = "patient.otpregister.not-found")
        viewModel.verifyPhoneNumber()
        assertTrue("no request on record yet: on to the code screen", viewModel.navigateToInputOtpRememberState)
        assertFalse(viewModel.state.value.isLoading)
    }
}
