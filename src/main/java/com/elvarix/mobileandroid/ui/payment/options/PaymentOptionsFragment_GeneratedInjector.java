/*
 * Declares one method through which Dagger injects fields into a PaymentOptionsFragment.
 */
package com.elvarix.mobileandroid.ui.payment.options;

public interface PaymentOptionsFragment_GeneratedInjector {
  void injectPaymentOptionsFragment(PaymentOptionsFragment paymentOptionsFragment);
}
