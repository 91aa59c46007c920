/*
 * Lists the actions the create-account screen can send. Actions that carry a new value are data
 * classes, and actions with no payload are singleton objects.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

sealed class CreateAccountEvent {
    data class OnSetEmail(val value: String): CreateAccountEvent()

    data class OnSetPass(val value: String): CreateAccountEvent()

    data class OnSetCheckedTnc(val value: Boolean): CreateAccountEvent()

    data class OnSetCheckedReceiveNews(val value: Boolean): CreateAccountEvent()

    object OnRegisterAttempt: CreateAccountEvent()

    object OnLoginClicked: CreateAccountEvent()

    object OnResetPopupFlagDialog: CreateAccountEvent()

    data class OnSetShowPassword(val value: Boolean): CreateAccountEvent()

    data class OnSetShowPasswordIndicator(val value: Boolean): CreateAccountEvent()

    /**
     * resetData is true unless the sender passes false.
     */
    data class PostRegistrationAttempt(
        val resetData: Boolean = true
    ): CreateAccountEvent()
}
