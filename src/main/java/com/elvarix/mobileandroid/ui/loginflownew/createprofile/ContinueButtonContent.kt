/*
 * Renders the create-profile Continue footer button and hands its click to
 * NavigateOnContinueAction, built from the same view model, navigation controller and
 * check-profile callback.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflownew.component.ButtonFooterLoginFlow

internal class ContinueButtonContent(
    private val viewModel: CreateProfileViewModel,
    private val state: State<CreateProfileState>,
    private val navController: NavController,
    private val onNavigateToCheckProfile: () -> Unit
) {
    @Composable
    fun Body() {
        ButtonFooterLoginFlow(
            title = R.string.continue_label,
            enabled = if (viewModel.isExistingUserAndPatientProfileNotNull()) true else state.value.isFormValid,
            onClick = NavigateOnContinueAction(
                viewModel = viewModel,
                navController = navController,
                onNavigateToCheckProfile = onNavigateToCheckProfile
            )
        )
    }
}
