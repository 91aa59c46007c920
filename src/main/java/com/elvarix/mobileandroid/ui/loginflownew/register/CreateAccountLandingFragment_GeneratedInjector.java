/*
 * Declares the single method a component calls to inject a CreateAccountLandingFragment.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register;

public interface CreateAccountLandingFragment_GeneratedInjector {
  void injectCreateAccountLandingFragment(CreateAccountLandingFragment createAccountLandingFragment);
}
