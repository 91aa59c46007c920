/*
 * Login error states, each carrying a UiText message and telling whether the email or the password
 * field failed.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

sealed class Error(val message: UiText): LoginUIState {
    class Email(message: UiText): Error(message)
    class Password(message: UiText): Error(message)
}
