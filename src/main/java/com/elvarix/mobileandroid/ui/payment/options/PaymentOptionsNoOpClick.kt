/*
 * Click handler whose invoke has no effect, for use wherever a callback must be passed.
 */
package com.elvarix.mobileandroid.ui.payment.options

private object PaymentOptionsNoOpClick : () -> Unit {
  public override fun invoke(): Unit {
	}
}
