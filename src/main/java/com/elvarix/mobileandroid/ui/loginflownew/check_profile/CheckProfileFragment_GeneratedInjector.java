/*
 * Declares the method a Hilt component uses to inject a CheckProfileFragment.
 */
package com.elvarix.mobileandroid.ui.loginflownew.check_profile;

public interface CheckProfileFragment_GeneratedInjector {
  void injectCheckProfileFragment(CheckProfileFragment checkProfileFragment);
}
