/*
 * Click handler that flips a shared Compose boolean state, so each call toggles between expanded
 * and collapsed.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.runtime.MutableState

private class PaymentGroupCardExpandClick(private val expanded: MutableState<Boolean>) : () -> Unit {
  override fun invoke(): Unit {
    expanded.value = !expanded.value
  }
}
