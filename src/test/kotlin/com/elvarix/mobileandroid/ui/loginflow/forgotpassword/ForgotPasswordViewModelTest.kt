/*
 * Feeds updateEmail a set of addresses and checks both its Boolean answer and the reset button
 * state that follows from it. The view model is built over FakeLoginRepository with each use case
 * wrapped in withErrorHandler.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import com.elvarix.mobileandroid.domain.login.usecase.CheckEmailLoginUseCase
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.login.usecase.SendPasswordResetLinkUseCase
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** Forgot password: the reset button is enabled only for a well-formed email. */
class ForgotPasswordViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * lazy delays building until the test first uses the view model, which is after the
     * main-dispatcher rule has started.
     */
    private val viewModel by lazy {
        val repository = FakeLoginRepository()
        ForgotPasswordViewModel(
            CheckEmailLoginUseCase(repository).withErrorHandler(),
            SendPasswordResetLinkUseCase(repository).withErrorHandler(),
            MarkUserHasVerifiedUseCase(repository, Dispatchers.Unconfined).withErrorHandler(),
        )
    }

    @Test
    fun onlyAWellFormedEmailEnablesTheResetButton() {
        // Cases: a full address; empty; only spaces; no dot after the @; and no @ at all. Only the
        // first counts as valid.
        for ((email, valid) in listOf("rani@mail.co" to true, "" to false, "   " to false, "rani@mail" to false, "rani.mail.co" to false)) {
            // updateEmail returns whether the email is valid; the email is used as the assertion
            // message so a failure names the case.
            assertEquals(email, valid, viewModel.updateEmail(email))
            val expected = if (valid) ForgotPasswordResetButtonUiState.Enabled else ForgotPasswordResetButtonUiState.Disabled
            // The button state must match the same verdict after each update, so it follows each
            // new email and does not keep an earlier one.
            assertEquals(email, expected, viewModel.uiResetButtonState.value)
        }
    }
}
