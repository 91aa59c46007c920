/*
 * Describes where the flow goes after registration: plain success, or a step to verify an email or
 * phone number that carries the patient profile and the chosen registration option.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI

sealed interface PostRegistrationState {
    object Success : PostRegistrationState
    data class VerifyEmail(
        val profile: PatientProfileUI,
        val registerOptionType: RegisterOptionType,
    ) : PostRegistrationState
    data class VerifyPhoneNumber(
        val profile: PatientProfileUI,
        val registerOptionType: RegisterOptionType,
    ) : PostRegistrationState
}
