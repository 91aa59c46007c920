/*
 * Adapts a supplied callback into a click handler that forwards each invocation unchanged.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

class ChangePaymentMethodClick(private val onChangePaymentMethodClick: () -> Unit) :
    () -> Unit {

    override fun invoke() {
        onChangePaymentMethodClick.invoke()
    }
}
