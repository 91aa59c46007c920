package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error.BlockingSheetContent
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error.UnderageSheetContent
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import kotlinx.coroutines.launch

private fun navigateBack(navController: NavController) {
    navController.popBackStack()
}

@Composable
fun HealthPlanDetailScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    isFromCompleteProfile: Boolean,
    model: HealthPlanDetailViewModel = viewModel()
) {
    val state by model.uiState.collectAsStateLifecycleAware()
    val alertState by model.uiAlertPersonalizationSurveyNotDetected.collectAsStateLifecycleAware()
    val scope = rememberCoroutineScope()
    // With half-expanded skipped, the sheet moves only between hidden and expanded, and every drag
    // or tap-outside state change is accepted.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmStateChange = { true }
    )

    // Every exit from the dialog clears the flag so it does not reappear. Try again re-runs the
    // check before clearing.
    if (alertState) {
        ElvarixAlertDialog(title = stringResource(R.string.something_went_wrong),
            content = stringResource(R.string.something_went_wrong_description),
            positive = {
                model.checkUserHasPersonalization()
                model.updateAlertPersonalizationState(false)
            },
            negative = { model.updateAlertPersonalizationState(false) },
            positiveTitle = stringResource(R.string.try_again),
            negativeTitle = "",
            onDismiss = { model.updateAlertPersonalizationState(false) })
    }

    // Runs once when the screen enters composition, not on recomposition. The personalization
    // check runs only when arriving from profile completion, and it is started before the profile
    // and plan detail loads.
    LaunchedEffect(Unit) {
        if (isFromCompleteProfile) {
            model.checkUserHasPersonalization()
        }

        model.getPatientProfile()
        model.getHealthPlanDetail()
        model.trackMoEngageHealthPlanDetailPage()
    }

    // Enabled only while the sheet is visible, so back first closes the sheet; when hidden, back
    // falls through to normal navigation.
    BackHandler(sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    val sheetContent: @Composable ColumnScope.() -> Unit = {
        when (model.blockingState.value) {
            BlockingState.NONE -> UnderageSheetContent {
                scope.launch { sheetState.hide() }
            }

            else -> {
                // Any blocking value other than NONE shows the blocking sheet, but only
                // WAITING_PAYMENT gets its own wording and an action on the button.
                val isWaitingPayment = model.blockingState.value == BlockingState.WAITING_PAYMENT
                BlockingSheetContent(
                    isWaitingPayment = isWaitingPayment,
                    onClickBottomSheetButton = {
                        scope.launch { sheetState.hide() }
                        if (isWaitingPayment) {
                            // For other blocking states the button only hides the sheet.
                            model.healthPlanBlockingAction(navController)
                        }
                    }
                )
            }
        }
    }

    // Because state is a delegated property it cannot be smart-cast, so the Success branch casts
    // it explicitly.
    ElvarixBottomSheet(
        sheetState = sheetState,
        content = {
            when (state) {
                is UIState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                is UIState.Error -> ErrorView(clickRetry = {
                    model.healthPlanErrorRetry()
                })

                is UIState.Success -> SuccessView(
                    model = model,
                    controller = navController,
                    success = state as UIState.Success
                ) { data ->
                    model.healthPlanSuccessAction(
                        success = data,
                        childFragmentManager = childFragmentManager,
                        showBottomSheet = { scope.launch { sheetState.show() } },
                        onBackClick = { navController.popBackStack() }
                    )
                }

                else -> Unit
            }
        },
        sheetContent = sheetContent
    )

}
