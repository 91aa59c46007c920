/*
 * Declares the method a Dagger component implements to fill the dependencies of a
 * ChangePasswordFragment.
 */
package com.elvarix.mobileandroid.ui.settings.security.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
