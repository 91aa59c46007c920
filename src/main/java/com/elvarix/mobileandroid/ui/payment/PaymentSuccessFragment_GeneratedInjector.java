/*
 * Declares the one method through which a component supplies dependencies to a
 * PaymentSuccessFragment instance.
 */
package com.elvarix.mobileandroid.ui.payment;

public interface PaymentSuccessFragment_GeneratedInjector {
  void injectPaymentSuccessFragment(PaymentSuccessFragment paymentSuccessFragment);
}
