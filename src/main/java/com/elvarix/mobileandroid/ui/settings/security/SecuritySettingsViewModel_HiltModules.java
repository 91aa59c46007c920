/*
 * Registers SecuritySettingsViewModel with Dagger multibindings. BindsModule maps the class name
 * string to the view model in the ViewModel map. KeyModule adds that identical string to a set of
 * keys, and the two must agree for the entry to be found by name.
 */
package com.elvarix.mobileandroid.ui.settings.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecuritySettingsViewModel_HiltModules {
  private SecuritySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.settings.security.SecuritySettingsViewModel")
    public abstract ViewModel binds(SecuritySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.settings.security.SecuritySettingsViewModel";
    }
  }
}
