/*
 * Opens the rating sheet for the second agent visit: clears the first-visit flag, sets the
 * second-visit flag and selects RATING content before showing the sheet.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RatingAgentSecondVisitClick(
    private val viewModel: OrderDetailLabTestViewModel,
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Both flags are set on every click, so exactly one of them is true after this call.
        viewModel.setIsRatingAgent(false)
        viewModel.setIsRatingAgentSecondVisit(true)
        onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.RATING))
        coroutineScope.launch { sheetState.show() }
    }
}
