/*
 * Checks the sign-up password rules by sending a password and its confirmation to
 * CreatePasswordViewModel as events and reading the rule flags back from its state. The view model
 * is built from use cases over one shared FakeLoginRepository, each running on
 * Dispatchers.Unconfined and wrapped by withErrorHandler. One view model serves every row of the
 * test.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.domain.login.usecase.LoginAfterRegisterUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.login.usecase.RegisterUseCase
import com.elvarix.mobileandroid.domain.preference.usecase.SavePatientPreferenceUseCase
import com.elvarix.mobileandroid.fakes.FakeEngageEventHandler
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakePreferenceRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** Sign-up: the password rules before the account is created. */
class CreatePasswordViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Built lazily so that construction happens inside the test, after MainDispatcherRule has run
     * its setup. A plain field would be built when JUnit creates the test class, before any rule
     * runs.
     */
    private val viewModel by lazy {
        val repository = FakeLoginRepository()
        CreatePasswordViewModel(
            SavedStateHandle(),
            RegisterUseCase(repository, Dispatchers.Unconfined).withErrorHandler(),
            LoginAfterRegisterUseCase(repository, FakeProfileRepository(), FakeEngageEventHandler(), Dispatchers.Unconfined).withErrorHandler(),
            SavePatientPreferenceUseCase(FakePreferenceRepository()).withErrorHandler(),
            MarkUserHasVerifiedUseCase(repository, Dispatchers.Unconfined).withErrorHandler(),
        )
    }

    /** (length, lower case, upper case, digit, form valid) after typing both fields. */
    private fun rules(password: String, confirmation: String = password): List<Boolean> {
        // Both events are sent on every call, so a row never inherits the previous row's
        // confirmation.
        viewModel.onEvent(CreatePasswordEvent.Password.OnSetPass(password))
        viewModel.onEvent(CreatePasswordEvent.ConfirmPassword.OnSetPass(confirmation))
        return with(viewModel.state.value) {
            listOf(isPasswordLengthValid, isPasswordUseLowercase, isPasswordUseUppercase, isPasswordUseNumber, isFormValid)
        }
    }

    @Test
    fun aPasswordNeedsEightCharactersLowerUpperAndDigitAndAMatchingConfirmation() {
        // For example, Abcdefg1 has 8 characters, a lower case letter, an upper case letter and a
        // digit, and it matches itself, so all five flags are true. Each row below breaks exactly
        // one rule, which also turns isFormValid false.
        assertEquals(listOf(true, true, true, true, true), rules("Abcdefg1"))
        assertEquals(listOf(true, true, true, true, false), rules("Abcdefg1", "Abcdefg2"))
        assertEquals(listOf(false, true, true, true, false), rules("Abcdef1"))
        assertEquals(listOf(true, false, true, true, false), rules("ABCDEFG1"))
        assertEquals(listOf(true, true, false, true, false), rules("abcdefg1"))
        assertEquals(listOf(true, true, true, false, false), rules("Abcdefgh"))
    }
}
