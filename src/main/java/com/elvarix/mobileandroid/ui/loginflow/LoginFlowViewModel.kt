package com.elvarix.mobileandroid.ui.loginflow

import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository
import javax.inject.Inject

class LoginFlowViewModel @Inject constructor(
    private val loginFlowRepository: LoginFlowRepository
) : ViewModel() {
    
    /**
     * The repository call also clears the stored tab, so read it once.
     */
    fun getPreferredAuthenticationTab(): Int {
        return loginFlowRepository.getAndClearAuthenticationSelectedTab()
    }
    
}
