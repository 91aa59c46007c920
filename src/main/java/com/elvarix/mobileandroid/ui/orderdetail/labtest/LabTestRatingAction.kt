/*
 * Clears both agent-rating flags, switches the sheet content to RATING through the event callback,
 * then opens the sheet.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LabTestRatingAction(
    private val viewModel: OrderDetailLabTestViewModel,
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        viewModel.setIsRatingAgent(false)
        viewModel.setIsRatingAgentSecondVisit(false)
        onEventLabTest.invoke(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.RATING))
        // show() suspends, so it is launched in the caller's scope after the content is set.
        coroutineScope.launch { sheetState.show() }
    }
}
