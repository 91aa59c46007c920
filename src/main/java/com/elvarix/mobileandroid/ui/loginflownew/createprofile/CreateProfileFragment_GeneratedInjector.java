/*
 * Declares the single method through which a component injects dependencies into a
 * CreateProfileFragment.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile;

public interface CreateProfileFragment_GeneratedInjector {
  void injectCreateProfileFragment(CreateProfileFragment createProfileFragment);
}
