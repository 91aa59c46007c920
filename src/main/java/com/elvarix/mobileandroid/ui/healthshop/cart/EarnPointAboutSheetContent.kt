/*
 * Shows the earn-points explanation sheet and gives it a close callback that hides the given modal
 * sheet through the supplied scope. A new hide action is built on each recomposition.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.EarnPointAboutSheetContent(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
) {
    EarnPointAboutBottomSheet(EarnPointAboutHideAction(coroutineScope, modalSheetState))
}
