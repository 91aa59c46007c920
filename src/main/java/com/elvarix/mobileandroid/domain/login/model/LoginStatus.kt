/*
 * Login outcomes: success, or email or phone verification still required.
 */
package com.elvarix.mobileandroid.domain.login.model

sealed interface LoginStatus {
    object Success : LoginStatus
    object NeedToVerifyEmail : LoginStatus
    object NeedToVerifyPhone : LoginStatus
}
