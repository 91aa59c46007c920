/*
 * Wraps a cart screen in a modal bottom sheet that reports the result of add-to-cart validation.
 * The view model supplies cart state and a loading flag. Each ON_RESUME asks it to fetch data, and
 * each change of validation status shows or hides the sheet. Sheet actions and dismissal send
 * OnResetCartValidationStatus back, so the view model's status drives the sheet in both
 * directions.
 */
package com.elvarix.mobileandroid.ui.cart

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.ui.diagnostics.cart.validation.InvalidAddToCartSheetContent
import com.elvarix.mobileandroid.ui.diagnostics.cart.validation.ReplaceAddToCartSheetContent
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import kotlinx.coroutines.launch

/**
 * useIndicator styles the sheet and also picks the EpCategory sent with a replace request.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CartWithValidationScreen(
    viewModel: CartWithValidationViewModel,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    useIndicator: Boolean = true,
    content: @Composable (CartWithValidationState) -> Unit
) {
    val cartState by viewModel.cartState.collectAsStateLifecycleAware()
    val showValidationLoading by viewModel.showValidationLoading.collectAsStateLifecycleAware()

    if (showValidationLoading) {
        ElvarixDialogLoading()
    }

    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded, show() opens the sheet fully, and confirmValueChange refuses any move
    // to HalfExpanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true,
        confirmValueChange = {
        it != ModalBottomSheetValue.HalfExpanded
    })

    val lifecycleOwner = LocalLifecycleOwner.current
    // Removing the observer on dispose stops fetches once the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onCartEvent(CartWithValidationEvent.OnFetchData)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver) }
    }

    // Any status other than Valid opens the sheet, even one that the sheet body renders as empty.
    LaunchedEffect(cartState.cartValidationStatus) {
        if (cartState.cartValidationStatus == CartValidationStatus.Valid) {
            // This runs in the remembered scope, so a new key does not cancel the animation.
            coroutineScope.launch {
                sheetState.hide()
            }
        } else {
            coroutineScope.launch {
                sheetState.show()
            }
        }
    }

    // Replace confirms with DEFAULT when the indicator is shown and CDM_DIABETES otherwise, then
    // resets the status. Invalid shows its type and only resets.
    ElvarixBottomSheet(modalSheetState = sheetState, useIndicator = useIndicator, sheetElevation = sheetElevation, onDismiss = {
        viewModel.onCartEvent(CartWithValidationEvent.OnResetCartValidationStatus)
    }, sheetContent = {
        when (cartState.cartValidationStatus) {
            is CartValidationStatus.Replace -> ReplaceAddToCartSheetContent(onClickButton = {
                val epCategory = if (useIndicator) EpCategory.DEFAULT else EpCategory.CDM_DIABETES

                viewModel.onCartEvent(CartWithValidationEvent.OnReplaceItemInCart(epCategory = epCategory))
                viewModel.onCartEvent(CartWithValidationEvent.OnResetCartValidationStatus)
            }, onClickCancel = {
                viewModel.onCartEvent(CartWithValidationEvent.OnResetCartValidationStatus)
            })
            is CartValidationStatus.Invalid -> InvalidAddToCartSheetContent(
                type = (cartState.cartValidationStatus as CartValidationStatus.Invalid).type,
                onClickButton = {
                    viewModel.onCartEvent(CartWithValidationEvent.OnResetCartValidationStatus)
                })
            else -> {}
        }
    }) {
        // The caller's content is drawn beneath the sheet with the current cart state.
        content(cartState)
    }
}
