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

/** J03 sign-in: the email is checked first, the phone only once the email is verified. */
class LoginUseCaseTest {

    private fun statusFor(emailVerified: Boolean, phoneVerified: Boolean): Pair<LoginStatus, List<String>> {
        val repository = FakeLoginRepository().apply {
            emailIdentity = CheckIdentityResult(emailVerified, "rani@mail.co", null)
            phoneIdentity = CheckIdentityResult(phoneVerified, "+6281234567890", null)
        }
        val useCase = LoginUseCase(repository, FakeProfileRepository(), FakeEngageEventHandler(), Dispatchers.Unconfined).withErrorHandler()
        val result = runBlocking { useCase(LoginRequest(keepLogin = true, email = "rani@mail.co", password = "Secret123")) }
        val login = (result as UseCaseResult.Success).data
        assertEquals(true, login.keepLogin)
        return login.loginStatus to repository.called
    }

    @Test
    fun emailThenPhoneVerificationDecidesTheStatus() {
        val (verified, calls) = statusFor(emailVerified = true, phoneVerified = true)
        assertEquals(LoginStatus.Success, verified)
        assertEquals(listOf("clearPatientIdFromLogin", "login", "checkUserEmailVerified", "checkUserPhoneNumberVerified"), calls)

        assertEquals(LoginStatus.NeedToVerifyPhone, statusFor(emailVerified = true, phoneVerified = false).first)

        val (emailUnverified, callsUnverified) = statusFor(emailVerified = false, phoneVerified = true)
        assertEquals(LoginStatus.NeedToVerifyEmail, emailUnverified)
        assertFalse("checkUserPhoneNumberVerified" in callsUnverified)
    }
}
