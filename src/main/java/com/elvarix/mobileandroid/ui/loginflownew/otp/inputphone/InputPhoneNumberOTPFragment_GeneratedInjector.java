/*
 * Declares the single method a component calls to fill an InputPhoneNumberOTPFragment's injected
 * fields.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone;

public interface InputPhoneNumberOTPFragment_GeneratedInjector {
  void injectInputPhoneNumberOTPFragment(
      InputPhoneNumberOTPFragment inputPhoneNumberOTPFragment);
}
