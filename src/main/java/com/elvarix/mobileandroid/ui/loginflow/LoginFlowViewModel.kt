/*
 * Hands the login flow screen its preferred authentication tab index by delegating each call to
 * LoginFlowRepository; it keeps no state of its own.
 */
package com.elvarix.mobileandroid.ui.loginflow

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository
import javax.inject.Inject

@HiltViewModel
class LoginFlowViewModel @Inject constructor(
    private val loginFlowRepository: LoginFlowRepository
) : ViewModel() {
    
    fun getPreferredAuthenticationTab(): Int {
        return loginFlowRepository.getAndClearAuthenticationSelectedTab()
    }
    
}
