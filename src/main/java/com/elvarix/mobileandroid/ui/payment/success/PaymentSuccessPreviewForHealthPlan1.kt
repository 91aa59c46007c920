/*
 * Defines a private no-argument callable whose invoke does nothing.
 */
package com.elvarix.mobileandroid.ui.payment.success

private object PaymentSuccessPreviewForHealthPlan1 : () -> Unit {
    override fun invoke() {
    }
}
