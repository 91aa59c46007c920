/*
 * Opens the rating sheet for the first agent visit: clears the second-visit flag, sets the
 * first-visit flag and selects RATING content before showing the sheet.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RatingAgentFirstVisitClick(
    private val viewModel: OrderDetailLabTestViewModel,
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        viewModel.setIsRatingAgent(true)
        viewModel.setIsRatingAgentSecondVisit(false)
        onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.RATING))
        // show() suspends, so it runs in coroutineScope.
        coroutineScope.launch { sheetState.show() }
    }
}
