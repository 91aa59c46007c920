/*
 * Declares the one method through which a component supplies dependencies to a
 * RegisterOptionFragment instance.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option;

public interface RegisterOptionFragment_GeneratedInjector {
  void injectRegisterOptionFragment(RegisterOptionFragment registerOptionFragment);
}
