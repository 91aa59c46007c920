/*
 * Renders the summary screen's bottom bar: the consultation's total price next to a payment
 * button. Pressing the button sets the terms sheet to its Agreement content, then opens the modal
 * sheet in the given coroutine scope. The caller owns both states; this class only writes them.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixBottomPriceButton
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.utils.toDisplayCurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content for the [Scaffold] bottom bar.
 *
 * @property consultationEntity Entity with details to be shown.
 * @property coroutineScope [CoroutineScope] for [BottomSheet].
 * @property tncSheetState State of the [BottomSheet].
 * @property sheetState State of the [BottomSheet].
 */
internal class ConsultationSummaryBottomBar(
    private val consultationEntity: ConsultationEntity?,
    private val coroutineScope: CoroutineScope,
    private val tncSheetState: MutableState<TnCSheet>,
    private val sheetState: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke() {
        ElvarixBottomPriceButton(
            displayPrice = consultationEntity?.consultant?.priceDetails?.let {
                it.totalAmount?.toDisplayCurrency(it.currencyDisplay ?: "")
            } ?: "",
            displayText = stringResource(id = R.string.consultation_summary_total_payment),
            buttonText = stringResource(id = R.string.consultation_summary_choose_payment),
            isDisplayTextOnTop = true,
            buttonEnabledState = true,
            onClick = {
                tncSheetState.value = TnCSheet.Agreement
                coroutineScope.launch {
                    // show() suspends while the sheet animates open, so it must run in a
                    // coroutine, not directly in the click handler.
                    sheetState.show()
                }
            }
        )
    }
}
