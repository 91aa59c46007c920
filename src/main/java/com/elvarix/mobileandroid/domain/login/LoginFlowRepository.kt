/*
 * Contract for setting an authentication tab constant and later reading it back.
 */
package com.elvarix.mobileandroid.domain.login

interface LoginFlowRepository {
    fun setAuthenticationSelectedTab(@AuthenticationSelectedTab tab: Int)

    fun getAndClearAuthenticationSelectedTab(): Int
}
