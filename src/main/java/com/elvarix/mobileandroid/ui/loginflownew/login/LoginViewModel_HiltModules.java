/*
 * Registers LoginViewModel with Hilt under its fully qualified class name. KeyModule adds that
 * name to a set of strings, and BindsModule puts the view model into a map of ViewModel keyed by
 * the same string, so the two literals have to stay identical.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflownew.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflownew.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
