/*
 * Registers LoginFlowViewModel with Hilt's ViewModel lookup. BindsModule puts the class into a map
 * of ViewModels keyed by string. KeyModule adds the same string to a set of keys, so both modules
 * name this one class.
 */
package com.elvarix.mobileandroid.ui.loginflow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginFlowViewModel_HiltModules {
  private LoginFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.LoginFlowViewModel")
    public abstract ViewModel binds(LoginFlowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflow.LoginFlowViewModel";
    }
  }
}
