/*
 * Adapts a (Boolean) -> Unit callback into a no-argument action that always passes false.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

internal class ChangePaymentMethodFalseClick(
    private val onChangePaymentMethodClick: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onChangePaymentMethodClick(false)
    }
}
