/*
 * Declares the single method a component calls to inject a CreateAccountNewFragment.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register;

public interface CreateAccountNewFragment_GeneratedInjector {
  void injectCreateAccountNewFragment(CreateAccountNewFragment createAccountNewFragment);
}
