/*
 * Drives CreateAccountViewModel's form through onEvent and checks the validity flags it keeps in
 * state. Every use case runs on Dispatchers.Unconfined over fakes, and one FakeLoginRepository
 * backs the login, register and mark-verified use cases. The test first makes the form valid, then
 * breaks the email, then takes the password rules one at a time with rules(). The same lazily
 * built view model carries the email and terms set earlier across every event, so each password
 * check runs with both of them already valid.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.login.usecase.LoginAfterRegisterUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.login.usecase.RegisterUseCase
import com.elvarix.mobileandroid.domain.preference.usecase.SavePatientPreferenceUseCase
import com.elvarix.mobileandroid.domain.register.RegisterEventRepository
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestValidateProfileUseCase
import com.elvarix.mobileandroid.domain.register.usecase.ValidateRegisterNewUserUseCase
import com.elvarix.mobileandroid.fakes.FakeEngageEventHandler
import com.elvarix.mobileandroid.fakes.FakeLoginFlowRepository
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakePreferenceRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.FakeRegisterGuestRepository
import com.elvarix.mobileandroid.fakes.FakeRegisterRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Sign-up: the form is valid with a well-formed email, a password meeting every rule and the terms accepted. */
class CreateAccountViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Built on first use; that one instance then holds the email, password and terms between
     * events.
     */
    private val viewModel by lazy {
        // Shared by the LoginAfterRegister, Register and MarkUserHasVerified use cases.
        val repository = FakeLoginRepository()
        CreateAccountViewModel(
            RegisterGuestValidateProfileUseCase(FakeRegisterGuestRepository(), Dispatchers.Unconfined).withErrorHandler(),
            ValidateRegisterNewUserUseCase(FakeRegisterRepository(), Dispatchers.Unconfined).withErrorHandler(),
            LoginAfterRegisterUseCase(repository, FakeProfileRepository(), FakeEngageEventHandler(), Dispatchers.Unconfined).withErrorHandler(),
            RegisterUseCase(repository, Dispatchers.Unconfined).withErrorHandler(),
            NoRegisterEvents,
            SavedStateHandle(),
            FakeEngageEventHandler(),
            FakeLoginFlowRepository(),
            SavePatientPreferenceUseCase(FakePreferenceRepository()).withErrorHandler(),
            MarkUserHasVerifiedUseCase(repository, Dispatchers.Unconfined).withErrorHandler(),
        )
    }

    /** (length, lower case, upper case, digit, form valid) for a password with a valid email and the terms accepted. */
    private fun rules(password: String): List<Boolean> {
        // Only the password changes here. Email and terms stay as the test left them, so the last
        // flag reflects the password alone.
        viewModel.onEvent(CreateAccountEvent.OnSetPass(password))
        return with(viewModel.state.value) {
            listOf(isPasswordLengthValid, isPasswordUseLowercase, isPasswordUseUppercase, isPasswordUseNumber, isFormValid)
        }
    }

    @Test
    fun theFormNeedsAValidEmailAGoodPasswordAndTheTerms() {
        // Abcdefg1 has 8 characters, lower case, upper case and a digit, so only the terms are
        // still missing.
        viewModel.onEvent(CreateAccountEvent.OnSetEmail("rani@mail.co"))
        viewModel.onEvent(CreateAccountEvent.OnSetPass("Abcdefg1"))
        assertFalse("terms not accepted", viewModel.state.value.isFormValid)
        viewModel.onEvent(CreateAccountEvent.OnSetCheckedTnc(true))
        assertTrue(viewModel.state.value.isFormValid)

        // An address with no dot after the @ part is invalid, and the state names the error
        // resource to show.
        viewModel.onEvent(CreateAccountEvent.OnSetEmail("rani@mail"))
        with(viewModel.state.value) {
            assertFalse(isFormValid)
            assertTrue(isEmailError)
            assertEquals(R.string.create_account_email_not_valid, (emailErrorMsg as UiText.StringResource).resId)
        }
        // Emptying the field clears the error flag rather than flagging an empty email.
        viewModel.onEvent(CreateAccountEvent.OnSetEmail(""))
        assertFalse("an empty email shows no error yet", viewModel.state.value.isEmailError)

        viewModel.onEvent(CreateAccountEvent.OnSetEmail("rani@mail.co"))
        // Each password breaks exactly one rule: 7 characters, no lower case, no upper case, no
        // digit. Any single broken rule leaves the whole form invalid.
        assertEquals(listOf(false, true, true, true, false), rules("Abcdef1"))
        assertEquals(listOf(true, false, true, true, false), rules("ABCDEFG1"))
        assertEquals(listOf(true, true, false, true, false), rules("abcdefg1"))
        assertEquals(listOf(true, true, true, false, false), rules("Abcdefgh"))
    }

    private object NoRegisterEvents : RegisterEventRepository {
        override fun getAndClearUserRegisterStartTime() = TODO()
        override fun setUserRegisterStartTime(timestamp: Long) = TODO()
    }
}
