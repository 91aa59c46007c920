/*
 * Declares the one method a Hilt component uses to inject dependencies into a
 * LoginBiometricFragment.
 */
package com.elvarix.mobileandroid.ui.biometric.login;

public interface LoginBiometricFragment_GeneratedInjector {
  void injectLoginBiometricFragment(LoginBiometricFragment loginBiometricFragment);
}
