/*
 * Declares an entry point through which an EnterPhoneNumberFragment receives its injected fields.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone;

//Hilt generated class
public interface EnterPhoneNumberFragment_GeneratedInjector {
  void injectEnterPhoneNumberFragment(EnterPhoneNumberFragment enterPhoneNumberFragment);
}
