/*
 * Returns a callback that resets the sheet state to Empty and then asks the view model to start
 * the purchase.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.compose.runtime.MutableState

fun purchaseClickHandler(
    viewModel: HealthPlanPurchaseViewModel,
    sheetState: MutableState<SheetType>
): () -> Unit {
    return {
        sheetState.value = SheetType.Empty
        viewModel.purchase()
    }
}
