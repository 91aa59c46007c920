/*
 * Declares an entry point through which a VerifyEmailFragment gets its injected fields.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.email;

//Hilt generated class
public interface VerifyEmailFragment_GeneratedInjector {
  void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
