/*
 * Declares an entry point through which a VerifyPhoneNumberFragment receives its injected fields.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone;

//Hilt generated class
public interface VerifyPhoneNumberFragment_GeneratedInjector {
  void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment);
}
