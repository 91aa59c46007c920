/*
 * Click handler for paying. It launches a coroutine in the given scope and runs hideSheetThenPay
 * there with the sheet state, view model, extra and context.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.content.Context

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PaymentOptionsPayClick(
  private val coroutineScope: CoroutineScope,
  private val modalSheetState: ModalBottomSheetState,
  private val viewModel: PaymentOptionsViewModel,
  private val extra: PaymentOptionsExtra,
  private val context: Context,
) : () -> Unit {
  @OptIn(ExperimentalMaterialApi::class)
  override fun invoke(): Unit {
    // invoke returns at once; the work runs later in coroutineScope, and it stops if that scope is
    // cancelled.
    coroutineScope.launch {
      hideSheetThenPay(
        modalSheetState = modalSheetState,
        viewModel = viewModel,
        extra = extra,
        context = context,
      )
    }
  }
}
