/*
 * Forwards each email string to the view model's updateEmail and returns its Boolean result.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

internal class EmailUpdater(private val viewModel: ForgotPasswordViewModel) : (String) -> Boolean {
    override operator fun invoke(email: String) = viewModel.updateEmail(email)
}
