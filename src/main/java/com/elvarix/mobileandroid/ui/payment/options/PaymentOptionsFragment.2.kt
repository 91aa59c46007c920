package com.elvarix.mobileandroid.ui.payment.options

import android.content.Context

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
private suspend fun ModalBottomSheetState.showPaymentSheet(): Unit {
  // Waits briefly when the sheet is already visible before showing it
  if (isVisible) {
    // delay can be cancelled, so cancelling the caller also skips show().
    delay(timeMillis = 500)
  }
  show()
}

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheetThenPay(
  modalSheetState: ModalBottomSheetState,
  viewModel: PaymentOptionsViewModel,
  extra: PaymentOptionsExtra,
  context: Context,
): Unit {
  // hide() suspends until the sheet is gone. If it is cancelled, payClinic is never called.
  modalSheetState.hide()
  viewModel.payClinic(extra = extra, context = context)
}
