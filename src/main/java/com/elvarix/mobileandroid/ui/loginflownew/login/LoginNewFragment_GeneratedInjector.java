/*
 * Declares the method that injects dependencies into a LoginNewFragment instance.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login;

public interface LoginNewFragment_GeneratedInjector {
  void injectLoginNewFragment(LoginNewFragment fragment);
}
