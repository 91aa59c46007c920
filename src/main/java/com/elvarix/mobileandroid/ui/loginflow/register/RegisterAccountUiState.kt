/*
 * States of the register-account screen: idle, an email that is not valid, or a failure that
 * carries its ElvarixException.
 */
package com.elvarix.mobileandroid.ui.loginflow.register

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed interface RegisterAccountUiState {
    object Idle : RegisterAccountUiState
    object EmailNotValid : RegisterAccountUiState
    data class Error(val exception: ElvarixException): RegisterAccountUiState
}
