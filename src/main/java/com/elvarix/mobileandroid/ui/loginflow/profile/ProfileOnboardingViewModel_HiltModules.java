/*
 * Registers ProfileOnboardingViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the ViewModel's fully qualified class name to a set of strings. BindsModule maps
 * that same name to the ViewModel binding, so the literal in provide() and the StringKey must
 * match exactly.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileOnboardingViewModel_HiltModules {
  private ProfileOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflow.profile.ProfileOnboardingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.profile.ProfileOnboardingViewModel")
    public abstract ViewModel binds(ProfileOnboardingViewModel vm);
  }
}
