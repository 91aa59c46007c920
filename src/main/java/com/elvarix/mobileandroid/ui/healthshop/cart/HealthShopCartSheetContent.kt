/*
 * Chooses between the cart content and the empty view based on the cart items, and takes the
 * loyalty point total from the loyalty state to pass down.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun HealthShopCartSheetContent(
    state: HealthShopCartViewModel.HealthShopCartUiState,
    viewModel: HealthShopCartViewModel,
    onCartItemClick: (String) -> Unit,
    onAddMoreItemsClick: () -> Unit,
    onScheduleDeliveryClick: () -> Unit,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    loyaltyUiState: State<HealthShopCartViewModel.LoyaltyCalculatePointUiState>,
) {
    // The state must be Success, because any other subtype makes this cast throw.
    if ((state as HealthShopCartViewModel.HealthShopCartUiState.Success).cartItems.isNotEmpty()) {
        val loyaltyState = loyaltyUiState.value
        // Null while the loyalty state is anything but Success or its data is null, so the cart
        // still renders without a point total.
        val totalPoint =
            (loyaltyState as? HealthShopCartViewModel.LoyaltyCalculatePointUiState.Success)
                ?.data
                ?.totalPoint
        // A missing total goes through orEmpty rather than reaching Content as null.
        Content(
            viewModel,
            onCartItemClick,
            (state as HealthShopCartViewModel.HealthShopCartUiState.Success).cartItems,
            onAddMoreItemsClick,
            onScheduleDeliveryClick,
            coroutineScope,
            modalSheetState,
            totalPoint.orEmpty(),
        )
    } else {
        // Reached when the Success state holds no cart items.
        Empty()
    }
}
