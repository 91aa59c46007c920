/*
 * Keeps the selected authentication tab in CommonSharedPreferences under one key; a stored tab is
 * consumed by its first read, and a missing entry reads as 0.
 */
package com.elvarix.mobileandroid.data.repository.login

import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository

class LoginFlowRepositoryImpl(
    private val commonSharedPreferences: CommonSharedPreferences
) : LoginFlowRepository {
    override fun setAuthenticationSelectedTab(tab: Int) {
        commonSharedPreferences.setInt(PREFERENCE_LOGIN_FLOW_SELECTED_TAB, tab)
    }

    /**
     * Returns the saved tab and resets the stored value to 0.
     */
    override fun getAndClearAuthenticationSelectedTab(): Int {
        val savedTab = commonSharedPreferences.getInt(PREFERENCE_LOGIN_FLOW_SELECTED_TAB, 0)
        // Storing 2 and then reading twice yields 2 and then 0, until the tab is set again.
        commonSharedPreferences.setInt(PREFERENCE_LOGIN_FLOW_SELECTED_TAB, 0)
        return savedTab
    }

    companion object {
        private const val PREFERENCE_LOGIN_FLOW_SELECTED_TAB = "preference_login_flow_selected_tab"
    }
}
