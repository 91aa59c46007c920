/*
 * Declares the method Dagger uses to inject a UserProfileFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.profile;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
