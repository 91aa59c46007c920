/*
 * Lists the outcomes a login attempt reports to the screen. Idle and EmailNotValid carry nothing,
 * and Error carries a possibly null ElvarixException. Both verification states and Success each
 * carry the patient id, the keep-login choice and the isRegisterExistingCID flag.
 */
package com.elvarix.mobileandroid.ui.loginflow.login

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed interface LoginAccountUiState {
    object Idle : LoginAccountUiState

    class NeedToVerifyPhone(
        val patientId: String,
        val keepLogin: Boolean,
        val isRegisterExistingCID: Boolean
    ) : LoginAccountUiState

    class NeedToVerifyEmail(
        val patientId: String,
        val keepLogin: Boolean,
        val isRegisterExistingCID: Boolean
    ) : LoginAccountUiState

    class Success(
        val patientId: String,
        val keepLogin: Boolean,
        val isRegisterExistingCID: Boolean
    ) : LoginAccountUiState


    data class Error(val exception: ElvarixException?) : LoginAccountUiState

    object EmailNotValid : LoginAccountUiState
}
