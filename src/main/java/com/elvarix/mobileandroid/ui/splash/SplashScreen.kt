/*
 * Shows a splash screen: a full-screen yellow box with a centered animation and the app version
 * near the bottom. On first composition it checks the login state. A logged-in user goes straight
 * to fetching the health plan config. Any other user is first registered as a guest, and the
 * config is fetched only after that succeeds.
 */
package com.elvarix.mobileandroid.ui.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.general.lottie.LottieAnimationView
import com.elvarix.mobileandroid.utils.AppVersionUtils

import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

@Composable
fun SplashScreen(
    viewModel: SplashViewModel = viewModel(),
    actionNext: () -> Unit
) {
    // The key is the constant Unit, so recomposition does not repeat the check. It runs again only
    // if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.checkIsLoggedIn(onLogged = {
            // User is logged in. Fetch config.
            viewModel.getHealthPlanConfig()
        }, onNotLoggedIn = {
            // User is a guest. Register a new guest session.
            viewModel.registerGuestIfNotLoggedIn(onSuccess = {
                // Guest registered. Fetch config.
                viewModel.getHealthPlanConfig()
            })
        })
    }
    Box(
        modifier = Modifier.fillMaxSize().background(colorResource(id = PatientR.color.primary_yellow)),
    ) {
        // actionNext is passed positionally as the third argument. This screen never calls it
        // itself, so moving on is left to the animation view.
        LottieAnimationView(
            R.raw.ubp_logo_splash,
            modifier = Modifier.align(Alignment.Center),
            actionNext
        )
        // app_version is formatted with the current version name as its argument.
        ElvarixMediumText(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 40.dp),
            text = stringResource(
                id = R.string.app_version,
                AppVersionUtils.getVersionName()
            ),
            fontSize = 10.sp,
            color = colorResource(id = PatientR.color.sys_grey_5),
            fontWeight = FontWeight.Normal,

            )
    }
}

@Preview()
@Composable
fun SplashScreenPreview() {
    // Only actionNext is supplied, so the preview uses the default viewModel().
    SplashScreen(actionNext = {})
}
