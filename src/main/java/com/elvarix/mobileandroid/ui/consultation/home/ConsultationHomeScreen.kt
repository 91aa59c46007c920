package com.elvarix.mobileandroid.ui.consultation.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetContent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R
import kotlinx.coroutines.launch

// Builds the consultation home screen with its bottom sheet, status bar colour and back handling.
@Composable
fun ConsultationHomeScreen(
    navController: NavController,
    model: ConsultationHomeViewModel = viewModel(),
    quickLinksList: List<IconScrollViewItem>
) {
    val coroutineScope = rememberCoroutineScope()
    val selectedOrder by model.selectedOrder.collectAsStateLifecycleAware()
    var sheetType by remember { mutableStateOf(BottomSheetState.INIT) }
    val systemUiController = rememberSystemUiController()
    // This is applied on every recomposition. It keeps white while the screen is shown.
    systemUiController.setStatusBarColor(
        color = colorResource(id = R.color.primary_white)
    )
    // colorResource is composable, so it is read here. The onDispose callback cannot call it.
    val defaultStatusBarColor = colorResource(id = R.color.primary_yellow)
    // Restore the default status bar colour when the screen leaves composition
    DisposableEffect(Unit) {
        onDispose { systemUiController.setStatusBarColor(defaultStatusBarColor) }
    }

    // The sheet has only Hidden and Expanded states. Half-expanding is skipped, and any move to
    // HalfExpanded is refused, so a drag either opens the sheet fully or closes it.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmStateChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    val bottomSheetScreen by model.bottomSheetScreen.collectAsStateLifecycleAware()
    val bottomSheetContent = remember { mutableStateOf(BottomSheetContent("", "", -1)) }
    bottomSheetContent.value = getBottomSheetContent(bottomSheetScreen)

    // This only intercepts back while the sheet shows. Otherwise back press goes to normal
    // navigation.
    BackHandler(sheetState.isVisible) {
        // This is launched in the screen's scope, so it is cancelled if the screen leaves
        // composition.
        coroutineScope.launch {
            backHandlerAction(sheetState)
        }
    }

    // The Unit key fetches once each time the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.getUpcomingConsultations()
    }

    // However the sheet is hidden (swipe, back or close), its state returns to INIT, so the next
    // order opens from the first step.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            sheetType = BottomSheetState.INIT
        }
    }

    val shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.margin_2),
        topEnd = dimensionResource(R.dimen.margin_2)
    )

    ModalBottomSheetLayout(
        sheetContent = {
            ConsultationDetailSheet(
                state = sheetType,
                entity = selectedOrder,
                onStateChange = { sheetType = it },
                onClose = { sheetCloseAction(coroutineScope, sheetState) }
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = shape,
        content = {
            ConsultationHomeScreenContent(
                navController = navController,
                quickLinksList = quickLinksList,
                onClick = { entity ->
                    openConsultationSheet(
                        coroutineScope,
                        model,
                        sheetState,
                        entity
                    )
                }
            )
        }
    )
}
