/*
 * Presents KeyModule's class-name string as a Dagger Factory; get() and provide() return it after
 * a null check that throws if the module returns null.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserProfileDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the single shared factory only when create() first reads INSTANCE,
   * relying on class initialization for one-time creation.
   */
  private static final class InstanceHolder {
    private static final UserProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
