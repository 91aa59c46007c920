/*
 * Lists the events the create-password screen raises: text and visibility changes on each field,
 * plus submit and disabled-button taps.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

sealed class CreatePasswordEvent {
    object OnCreatePassword : CreatePasswordEvent()

    object OnDisabledButtonContinue : CreatePasswordEvent()

    object OnPostCreatePassword : CreatePasswordEvent()

    sealed class Password : CreatePasswordEvent() {
        /**
         * These extend CreatePasswordEvent directly, not Password, so an is-Password check never
         * matches them; match by qualified name, as Password.OnSetPass.
         */
        data class OnSetPass(val value: String) : CreatePasswordEvent()

        data class OnSetShowPasswordIndicator(val value: Boolean) : CreatePasswordEvent()

        data class OnSetShowPassword(val value: Boolean) : CreatePasswordEvent()
    }

    sealed class ConfirmPassword : CreatePasswordEvent() {
        data class OnSetPass(val value: String) : CreatePasswordEvent()

        data class OnSetShowPasswordIndicator(val value: Boolean) : CreatePasswordEvent()

        data class OnSetShowPassword(val value: Boolean) : CreatePasswordEvent()
    }
}
