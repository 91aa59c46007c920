/*
 * Previews the login page with the default English language, the guest button enabled and every
 * callback doing nothing.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun OnboardingLoginPagePreview() {
    OnboardingLoginPage(
        isContinueAsGuestButtonEnabled = true,
        onShowChangeLanguageSheet = {},
        onLoginClick = {},
        onContinueAsGuestClick = {}
    )
}
