/*
 * Supplies the Scaffold-style content lambda for the Schedule Delivery screen as a class instance
 * whose invoke takes the padding and passes it, with the view model and nav controller, to
 * InitUiState. Its callback gets a shipping fee, switches the shared T&C sheet state to the
 * agreement, stores the fee in a caller-owned state and opens the bottom sheet.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Summary: Padding wrapper that attaches actions (open TnC sheet) to schedule delivery content
private class ScheduleDeliveryPaddingContent(
    private val viewModel: ScheduleDeliveryViewModel,
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val tncSheetStateDelegate: MutableState<TnCSheet>,
    private val shippingFeeDelegate: MutableState<String>,
    private val sheetState: ModalBottomSheetState
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        InitUiState(
            viewModel = viewModel,
            navController = navController,
            padding = padding
        ) { shippingFee ->
            tncSheetStateDelegate.value = TnCSheet.Agreement
            shippingFeeDelegate.value = shippingFee
            // show() suspends while it animates, so it runs in the supplied scope and the callback
            // itself does not suspend.
            coroutineScope.launch {
                sheetState.show()
            }
        }
    }
}
