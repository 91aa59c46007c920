/*
 * Renders the CDM landing page, choosing between a guest prompt and a view driven by the view
 * model's landing state. On first composition it makes the status bar transparent and records a
 * CDM visit. It opens onboarding when the visit check returns true, then requests the result and
 * personalization data. The state flow is collected lifecycle-aware, so each Loading, Success,
 * Init or Error value recomposes the matching branch. Loading and Error share a top bar whose back
 * action pops the navigation stack, and Error retries by requesting the result again. On disposal
 * the default status bar color is put back unless onboarding was opened.
 */
package com.elvarix.mobileandroid.ui.cdm.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.cdm.landing.components.GuestScreen
import com.elvarix.mobileandroid.ui.cdm.landing.content.CdmLandingContentScreen
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CdmLandingScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    codeAssessment: String = "diabetes",
    viewModel: CdmLandingViewModel,
    activity: FragmentActivity?,
) {
    val state = viewModel.cdmLandingState.collectAsStateLifecycleAware()
    // Resolved during composition because onDispose is not composable and cannot read resources,
    // so the color must be ready before disposal.
    val defaultStatusBarColor = colorResource(id = R.color.primary_yellow)

    // The first-visit work is started here rather than inline, so the result and personalization
    // requests below are issued without waiting for the onboarding check to finish.
    val coroutineScope = rememberCoroutineScope()

    // Set when leaving for onboarding, so the status bar color is not restored on dispose
    var isDoneVisitCdm = false

    LaunchedEffect(Unit) {
        activity?.window?.statusBarColor = Color.Transparent.toArgb()
        coroutineScope.launch {
            // Records the visit before reading it back, and that read decides whether onboarding
            // opens.
            viewModel.setFirstVisitCdmUseCase()

            if (viewModel.getFirstVisitCdmUseCase()) {
                isDoneVisitCdm = true
                delay(200L)
                navController.navigate(CdmLandingFragmentDirections.toCdmOnboarding())
            }
        }
        viewModel.getCdmResult()
        viewModel.checkUserHasPersonalization()
    }

    // Both effects are keyed on Unit, so their lambdas come from the first composition and share
    // the same captured flag.
    DisposableEffect(Unit) {
        onDispose {
            if (!isDoneVisitCdm) activity?.window?.statusBarColor = defaultStatusBarColor.toArgb()
        }
    }

    // The login check comes before any state handling, so guests never see the loading, result or
    // error views even though the requests above still run.
    if (!viewModel.verifyUserLoggedIn()) {
        GuestScreen(navController) {
            NonLoginDialog
                .newInstance(NavigationOrigin.Home)
                .show(childFragmentManager, "")
        }
    } else {
        when (val landingState = state.value) {
            is CdmLandingState.Loading -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TopBar(
                        onBackClick = { navController.popBackStack() },
                        backgroundColor = R.color.primary_white,
                        modifier = Modifier.padding(top = 32.dp),
                        elevation = 0.dp,
                    )
                    LoadingView()
                }
            }
            is CdmLandingState.Success -> {
                CdmLandingContentScreen(
                    controller = navController,
                    cdmResult = landingState.data,
                    codeAssessment = codeAssessment,
                    childFragmentManager = childFragmentManager,
                )
            }
            // Init draws nothing, leaving the screen blank until another state arrives.
            CdmLandingState.Init -> Unit
            is CdmLandingState.Error -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TopBar(
                        onBackClick = { navController.popBackStack() },
                        backgroundColor = R.color.primary_white,
                        modifier = Modifier.padding(top = 32.dp),
                        elevation = 0.dp,
                    )
                    // Retry only re-requests the result, so the first-visit and personalization
                    // steps are not repeated.
                    ErrorView(
                        onClickAction = {
                            viewModel.getCdmResult()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Fills the available space and centers a progress spinner, shown for the Loading state.
 */
@Composable
fun LoadingView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.padding(vertical = 16.dp),
            color = colorResource(R.color.bg_dark_orange),
        )
    }
}
