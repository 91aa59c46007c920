/*
 * Renders one payment group's options as a full-width, top-aligned column inside an animated
 * visibility scope. For each option, it turns the group and method codes into enum values and
 * reads the view model's selected payment as lifecycle-aware state. An option is active only when
 * both its group and its option match that selection. It is available unless its method code is in
 * the unavailable list. Tapping an inactive option asks the view model to select it.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.domain.payment.model.PaymentGroupEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import com.elvarix.mobileandroid.ui.payment.models.PaymentGroup
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.models.SelectedPayment
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

private class PaymentGroupOptionsContent(
  private val paymentOptionGroup: PaymentGroupEntity,
  private val viewModel: PaymentOptionsViewModel,
  private val isHomeService: Boolean,
  private val isPayOnlineBefore2PM: Boolean,
  private val unavailablePaymentOption: List<PaymentOptionEntity>,
) {
  @Composable
  fun invoke(scope: AnimatedVisibilityScope): Unit {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      paymentOptionGroup.paymentOptions.forEachIndexed { index, it ->
        val paymentGroup: PaymentGroup = PaymentGroup.valueOf(paymentOptionGroup.groupCode)
        // The same rule applies here: each methodCode must exactly match a PaymentOption constant
        // name.
        val paymentOption: PaymentOption = PaymentOption.valueOf(it.methodCode)
        val selectedPaymentMethod: State<SelectedPayment?> =
            viewModel.selectedPaymentMethod.collectAsStateLifecycleAware(initial = null)
        val selectedPayment: SelectedPayment? = selectedPaymentMethod.value
        // A null selection makes both safe-call comparisons false, so no item is active before
        // anything is selected.
        val selected: Boolean =
            selectedPayment?.paymentGroup == paymentGroup &&
            selectedPayment?.paymentOption == paymentOption
        val isFirst: Boolean = index == 0
        // With three options, indices 0 and 1 show a divider and index 2 does not; a single option
        // shows none.
        val isNotLast: Boolean = index != paymentOptionGroup.paymentOptions.lastIndex

        // Available unless the method code appears in the unavailable list
        val isPaymentOptionAvailable: Boolean =
            unavailablePaymentOption.find { unavailable: PaymentOptionEntity ->
              unavailable.methodCode == it.methodCode
            } == null
        PaymentOptionItem(
          viewModel = viewModel,
          paymentOptionEntity = it,
          paymentOption = paymentOption,
          firstItem = isFirst,
          showDivider = isNotLast,
          isHomeService = isHomeService,
          isPayOnlineBefore2PM = isPayOnlineBefore2PM,
          isActive = selected,
          isAvailable = isPaymentOptionAvailable,
          onItemSelected = {
            if (!selected) {
              // The !selected guard means tapping the option that is already active makes no call
              // to the view model.
              viewModel.selectPaymentOption(
                paymentOptionEntity = it,
                paymentGroup = paymentGroup,
                paymentOption = paymentOption,
              )
            }
          },
        )
      }
    }
  }
}
