/*
 * Registers UserProfileViewModel with Dagger twice under its fully qualified class name. KeyModule
 * adds the name to a string set, and BindsModule maps that name to the ViewModel.
 */
package com.elvarix.mobileandroid.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.profile.UserProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.profile.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }
}
