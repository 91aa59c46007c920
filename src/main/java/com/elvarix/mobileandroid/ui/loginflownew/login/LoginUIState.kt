/*
 * Models each state the new login screen can be in as a sealed set, so a when over it can cover
 * every case. The singleton objects carry no data, while the navigation and verification states
 * carry the patient profile and registration option onward.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI

sealed interface LoginUIState {
    object Loading : LoginUIState
    object BlockedAccount : LoginUIState

    data class NavigateToCheckProfile(
        val profile: PatientProfileUI,
        val registerOptionType: RegisterOptionType
    ) : LoginUIState

    /**
     * Only this state carries a LoginOptionType. Its profile may be null, while the verification
     * states fall back to PatientProfileUI.DEFAULT.
     */
    data class NavigateToCreateProfile(
        val profile: PatientProfileUI? = null,
        val registerOptionType: RegisterOptionType,
        val loginOptionType: LoginOptionType
    ) : LoginUIState

    data class VerifyPhoneNumber(
        val profile: PatientProfileUI = PatientProfileUI.DEFAULT,
        val registerOptionType: RegisterOptionType
    ) : LoginUIState

    data class VerifyEmail(
        val profile: PatientProfileUI = PatientProfileUI.DEFAULT,
        val registerOptionType: RegisterOptionType
    ) : LoginUIState

    object Success : LoginUIState

    object Idle : LoginUIState
}
