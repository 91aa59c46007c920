/*
 * Tests how LoginViewModel routes a sign-in based on the account check that FakeLoginRepository
 * returns. login sets that fake's accountState, calls processLogin and waits for the first UI
 * state that is not Loading. The tests then compare that state or its message resource. The fake's
 * called list shows which repository calls ran.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.biometric.BiometricRepository
import com.elvarix.mobileandroid.domain.biometric.usecase.GetBiometricSetupFlagUseCase
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.login.model.CheckEmailLoginEntity
import com.elvarix.mobileandroid.domain.login.model.CutOffStage
import com.elvarix.mobileandroid.domain.login.usecase.CheckEmailLoginUseCase
import com.elvarix.mobileandroid.domain.login.usecase.GetNotificationTokenUseCase
import com.elvarix.mobileandroid.domain.login.usecase.LoginUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.fakes.FakeAppsFlyerEventHandler
import com.elvarix.mobileandroid.fakes.FakeDynatraceHandler
import com.elvarix.mobileandroid.fakes.FakeEngageEventHandler
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.awaitValue
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Sign-in: the account check routes the user before and after the Auth0 login. */
class LoginViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * The tests and every use case that takes a repository share this one fake. Setting
     * accountState or accountCheckFailure therefore changes what the view model sees.
     */
    private val repository = FakeLoginRepository()

    private val viewModel by lazy {
        LoginViewModel(
            CheckEmailLoginUseCase(repository).withErrorHandler(),
            LoginUseCase(repository, FakeProfileRepository(), FakeEngageEventHandler(), Dispatchers.Unconfined).withErrorHandler(),
            GetBiometricSetupFlagUseCase(NoBiometrics).withErrorHandler(),
            FakeAppsFlyerEventHandler(),
            FakeDynatraceHandler(),
            SavedStateHandle(),
            GetNotificationTokenUseCase(repository).withErrorHandler(),
            MarkUserHasVerifiedUseCase(repository, Dispatchers.Unconfined).withErrorHandler(),
        )
    }

    /**
     * With no account given, the fake keeps whatever accountState it already had. awaitValue skips
     * Loading, so each call returns the state this login ended in.
     */
    private fun login(account: CheckEmailLoginEntity? = null, email: String = "rani@mail.co"): LoginUIState {
        account?.let { repository.accountState = it }
        viewModel.processLogin(keepLogin = false, email = email, password = "Secret123")
        return viewModel.uiState.awaitValue { it != LoginUIState.Loading }
    }

    /**
     * Casts to Error and to StringResource, so calling it on any other state fails the test with a
     * ClassCastException.
     */
    private fun LoginUIState.messageId() = ((this as Error).message as UiText.StringResource).resId

    @Test
    fun theAccountStateRoutesBeforeLogin() {
        // A deleted account yields the email error even with isBlocked and isAuthenticable set, so
        // deletion is checked before blocking.
        val deleted = login(CheckEmailLoginEntity(isDeleted = true, isBlocked = true, isAuthenticable = true))
        assertTrue(deleted is Error.Email)
        assertEquals(R.string.delete_account_error_account_deleted, deleted.messageId())

        assertEquals(LoginUIState.BlockedAccount, login(CheckEmailLoginEntity(isBlocked = true, isAuthenticable = true)))

        // Acknowledged alone or verified alone gives the not-exists message. With both set but
        // without isAuthenticable, the user is sent to create a profile with a null profile.
        val notAcknowledged = login(CheckEmailLoginEntity(isVerified = true))
        assertEquals(R.string.login_account_not_exists, notAcknowledged.messageId())
        val notVerified = login(CheckEmailLoginEntity(isAcknowledged = true))
        assertEquals(R.string.login_account_not_exists, notVerified.messageId())

        assertEquals(
            LoginUIState.NavigateToCreateProfile(null, RegisterOptionType.NEW_USER, LoginOptionType.STAOL_NON_AUTH0),
            login(CheckEmailLoginEntity(isAcknowledged = true, isVerified = true)),
        )
        // None of these accounts is authenticable, so none of them reaches the repository's login.
        assertFalse("no Auth0 login without an authenticable account", "login" in repository.called)
    }

    @Test
    fun afterLoginTheCutOffStageChoosesTheScreen() {
        // Builds an authenticable account at a cut-off stage. In the expected states below, a
        // non-empty cid such as C1 leads to EXISTING_USER and an empty one to NEW_USER.
        fun authenticable(stage: CutOffStage, cid: String = "", registered: Boolean = false) =
            CheckEmailLoginEntity(isAuthenticable = true, isRegistered = registered, cutOffStage = stage, cid = cid)

        // Only a registered account at the EMAIL stage with a CID ends in Success. Without
        // registered, the same stage goes to VerifyEmail.
        assertEquals(LoginUIState.Success, login(authenticable(CutOffStage.EMAIL, "C1", registered = true)))

        val default = PatientProfileUI.DEFAULT
        // NA and PHONE both lead to phone verification. FINAL leads to checking the profile for an
        // existing user and to creating one for a new user.
        assertEquals(LoginUIState.VerifyPhoneNumber(default, RegisterOptionType.EXISTING_USER), login(authenticable(CutOffStage.NA)))
        assertEquals(LoginUIState.VerifyEmail(default, RegisterOptionType.EXISTING_USER), login(authenticable(CutOffStage.EMAIL, "C1")))
        assertEquals(LoginUIState.VerifyEmail(registerOptionType = RegisterOptionType.NEW_USER), login(authenticable(CutOffStage.EMAIL)))
        assertEquals(LoginUIState.VerifyPhoneNumber(default, RegisterOptionType.NEW_USER), login(authenticable(CutOffStage.PHONE)))
        assertEquals(LoginUIState.NavigateToCheckProfile(default, RegisterOptionType.EXISTING_USER), login(authenticable(CutOffStage.FINAL, "C1")))
        assertEquals(
            LoginUIState.NavigateToCreateProfile(default, RegisterOptionType.NEW_USER, LoginOptionType.NORMAL),
            login(authenticable(CutOffStage.FINAL)),
        )
    }

    @Test
    fun aFailedAccountCheckShowsTheTimeoutTextOnlyForA504() {
        // A 504 maps to the timeout text as a password error, while a 500 falls back to the
        // generic error title.
        repository.accountCheckFailure = ElvarixHttpException(errorCode = 504)
        val timeout = login()
        assertTrue(timeout is Error.Password)
        assertEquals(R.string.create_account_error_time_out, timeout.messageId())

        repository.accountCheckFailure = ElvarixHttpException(errorCode = 500)
        assertEquals(R.string.error_title, login().messageId())
    }

    @Test
    fun anInvalidEmailIsRefusedBeforeAnyCall() {
        // Covers an empty value, a blank one, one with no dot after the @ and one with no @. All
        // four are refused with the invalid email message.
        for (email in listOf("", "   ", "rani@mail", "rani.mail.co")) {
            val refused = login(email = email)
            assertTrue(email, refused is Error.Email)
            assertEquals(R.string.auth_error_invalid_email, refused.messageId())
        }
        // The refusal happens before checkEmailLogin, so the fake never records that call.
        assertFalse("checkEmailLogin" in repository.called)
    }

    private object NoBiometrics : BiometricRepository {
        override suspend fun saveBiometricEnable(value: Boolean) = TODO()
        override suspend fun getBiometricSetupEnable() = TODO()
        override suspend fun saveBiometricType(value: Int) = TODO()
        override suspend fun getBiometricType() = TODO()
        override suspend fun loadCredentials() = TODO()
        override suspend fun saveCredentials() = TODO()
        override suspend fun verifyCredentialsIsSameWithCurrentSession() = TODO()
    }
}
