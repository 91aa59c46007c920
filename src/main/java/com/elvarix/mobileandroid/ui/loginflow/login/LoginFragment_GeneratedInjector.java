/*
 * Declares the one method through which LoginFragment receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.loginflow.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
