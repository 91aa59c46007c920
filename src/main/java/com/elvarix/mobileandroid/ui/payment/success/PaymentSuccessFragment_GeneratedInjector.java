/*
 * Declares the method through which a PaymentSuccessFragment gets its dependencies injected.
 */
package com.elvarix.mobileandroid.ui.payment.success;

public interface PaymentSuccessFragment_GeneratedInjector {
  void injectPaymentSuccessFragment(PaymentSuccessFragment paymentSuccessFragment);
}
