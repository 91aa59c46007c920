/*
 * Registers LoginViewModel with Hilt's ViewModel lookup. BindsModule puts the class into a
 * string-keyed map of ViewModels. KeyModule adds the same string to a set of keys, so the two
 * entries refer to one class.
 */
package com.elvarix.mobileandroid.ui.loginflow.login;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflow.login.LoginViewModel";
    }
  }
}
