/*
 * Previews the forgot password screen with a remembered nav controller, opting in to the flow and
 * Compose UI experimental APIs.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.FlowPreview

@OptIn(FlowPreview::class, ExperimentalComposeUiApi::class)
@Preview
@Composable
fun ForgotPasswordScreenPreview() {
    ForgotPasswordScreen(navController = rememberNavController())
}
