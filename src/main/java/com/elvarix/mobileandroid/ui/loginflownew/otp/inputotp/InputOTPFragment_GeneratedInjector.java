/*
 * Declares the method that injects dependencies into an InputOTPFragment instance.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp;

public interface InputOTPFragment_GeneratedInjector {
  void injectInputOTPFragment(InputOTPFragment fragment);
}
