/*
 * Decides where the Continue button leads. It branches first on whether the view model reports an
 * existing user with a patient profile, then on the login option. Only NORMAL and STAOL_NON_AUTH0
 * lead anywhere, and any other option makes the click do nothing. The patient profile, register
 * option and keep-login flag are read from the view model at click time, not when the action is
 * built.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI

internal class NavigateOnContinueAction(
    private val viewModel: CreateProfileViewModel,
    private val navController: NavController,
    private val onNavigateToCheckProfile: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (viewModel.isExistingUserAndPatientProfileNotNull()) {
            when(viewModel.loginOption.value) {
                // An existing user with a profile on NORMAL login goes to navigateToCreateAccount
                // with the stored profile, and onNavigateToCheckProfile is not called.
                LoginOptionType.NORMAL -> {
                    navigateToCreateAccount(
                        navController = navController,
                        patientProfile = viewModel.patientProfile.value,
                        registerOptionType = viewModel.registerOption.value,
                    )
                }
                // The STAOL_NON_AUTH0 call is the same in both branches, so the profile check does
                // not change where it goes.
                LoginOptionType.STAOL_NON_AUTH0 -> {
                    navigateToCreatePassword(
                        navController = navController,
                        patientProfile = viewModel.patientProfile.value,
                        registerOptionType = viewModel.registerOption.value,
                        isKeepLogin = viewModel.isKeepLogin.value
                    )
                }
                else -> Unit
            }
        } else {
            when(viewModel.loginOption.value) {
                LoginOptionType.NORMAL -> {
                    // Only this path leaves the destination to the caller; the callback gets no
                    // arguments.
                    onNavigateToCheckProfile.invoke()
                }
                LoginOptionType.STAOL_NON_AUTH0 -> {
                    navigateToCreatePassword(
                        navController = navController,
                        patientProfile = viewModel.patientProfile.value,
                        registerOptionType = viewModel.registerOption.value,
                        isKeepLogin = viewModel.isKeepLogin.value
                    )
                }
                else -> Unit
            }
        }
    }
}
