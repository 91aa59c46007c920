/*
 * Runs LoginUseCase and LoginAfterRegisterUseCase against a FakeLoginRepository whose email and
 * phone identities are set per case. The helper returns the resulting LoginStatus together with
 * the repository's recorded call names. The test then checks that email verification is asked for
 * first, and that the phone is checked only after the email passes. Both use cases must agree,
 * except for the name of their login call.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult
import com.elvarix.mobileandroid.domain.login.model.LoginRequest
import com.elvarix.mobileandroid.domain.login.model.LoginStatus
import com.elvarix.mobileandroid.fakes.FakeEngageEventHandler
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.withErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Sign-in and the automatic login after the account is created (LoginAfterRegisterUseCase): the email is
 * checked first, the phone only once the email is verified.
 */
class LoginUseCaseTest {

    /**
     * afterRegister picks which use case runs, and everything else is the same for both.
     */
    private fun statusFor(emailVerified: Boolean, phoneVerified: Boolean, afterRegister: Boolean = false): Pair<LoginStatus, List<String>> {
        val repository = FakeLoginRepository().apply {
            emailIdentity = CheckIdentityResult(emailVerified, "rani@mail.co", null)
            phoneIdentity = CheckIdentityResult(phoneVerified, "+6281234567890", null)
        }
        // keepLogin is true, so the assertion below shows the flag is passed through to the
        // result.
        val request = LoginRequest(keepLogin = true, email = "rani@mail.co", password = "Secret123")
        val result = runBlocking {
            // Dispatchers.Unconfined runs the use case's work on the runBlocking thread, so the
            // recorded calls are complete when it returns.
            if (afterRegister) LoginAfterRegisterUseCase(repository, FakeProfileRepository(), FakeEngageEventHandler(), Dispatchers.Unconfined).withErrorHandler()(request)
            else LoginUseCase(repository, FakeProfileRepository(), FakeEngageEventHandler(), Dispatchers.Unconfined).withErrorHandler()(request)
        }
        // The cast fails the test if the result is not Success.
        val login = (result as UseCaseResult.Success).data
        assertEquals(true, login.keepLogin)
        // repository.called holds the fake's method names in call order.
        return login.loginStatus to repository.called
    }

    @Test
    fun emailThenPhoneVerificationDecidesTheStatus() {
        // Each pair is (afterRegister, expected login call name).
        for ((afterRegister, login) in listOf(false to "login", true to "loginAfterRegister")) {
            val (verified, calls) = statusFor(emailVerified = true, phoneVerified = true, afterRegister)
            assertEquals(LoginStatus.Success, verified)
            // Order matters: the login patient id is cleared before logging in, and the email is
            // checked before the phone.
            assertEquals(listOf("clearPatientIdFromLogin", login, "checkUserEmailVerified", "checkUserPhoneNumberVerified"), calls)

            assertEquals(LoginStatus.NeedToVerifyPhone, statusFor(emailVerified = true, phoneVerified = false, afterRegister).first)

            // With the email unverified, the status is NeedToVerifyEmail even though the phone is
            // verified.
            val (emailUnverified, callsUnverified) = statusFor(emailVerified = false, phoneVerified = true, afterRegister)
            assertEquals(LoginStatus.NeedToVerifyEmail, emailUnverified)
            // The phone check is skipped entirely once the email check fails.
            assertFalse("checkUserPhoneNumberVerified" in callsUnverified)
        }
    }
}
