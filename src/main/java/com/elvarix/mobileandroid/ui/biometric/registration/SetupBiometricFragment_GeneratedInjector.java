/*
 * Declares the one method a Hilt component uses to inject dependencies into a
 * SetupBiometricFragment.
 */
package com.elvarix.mobileandroid.ui.biometric.registration;

public interface SetupBiometricFragment_GeneratedInjector {
  void injectSetupBiometricFragment(SetupBiometricFragment setupBiometricFragment);
}
