/*
 * Declares the method Dagger uses to inject a UserProfileDetailFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail;

public interface UserProfileDetailFragment_GeneratedInjector {
  void injectUserProfileDetailFragment(UserProfileDetailFragment userProfileDetailFragment);
}
