/*
 * Declares the method a Hilt component uses to inject a ForgotPasswordFragment.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
