/*
 * Declares the single method through which a component injects dependencies into a
 * CreatePasswordFragment.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword;

public interface CreatePasswordFragment_GeneratedInjector {
  void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment);
}
