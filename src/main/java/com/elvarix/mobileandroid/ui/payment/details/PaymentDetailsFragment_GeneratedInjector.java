/*
 * Declares one method through which Dagger injects fields into a PaymentDetailsFragment.
 */
package com.elvarix.mobileandroid.ui.payment.details;

public interface PaymentDetailsFragment_GeneratedInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
