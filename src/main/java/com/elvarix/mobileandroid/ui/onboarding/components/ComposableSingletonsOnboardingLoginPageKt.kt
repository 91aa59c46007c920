package com.elvarix.mobileandroid.ui.onboarding.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * These are the sign-in and explore button labels. Only the sign-in label sets a color, read from
 * com.galralin.patient.R rather than this module's R.
 */
internal object ComposableSingletonsOnboardingLoginPageKt {

/**
 * Label of the sign-in button.
 */
internal val lambda1: @Composable() (RowScope.() -> Unit) = {
    ElvarixButtonText(text =
            stringResource(R.string.action_sign_in),color =  colorResource(id=com.galralin.patient.R.color.primary_black))
					
}

/**
 * Label of the button that opens the app without signing in.
 */
internal val lambda2: @Composable() (RowScope.() -> Unit) = {
    ElvarixButtonText(text = stringResource(R.string.explore_app))
					
}
}
