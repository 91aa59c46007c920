/*
 * Registers CreateAccountViewModel under its fully qualified class name. BindsModule adds the
 * bound instance to a string-keyed ViewModel map, and KeyModule adds the same name to a string
 * set. Both literals must match exactly for the key and the map entry to line up.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountViewModel_HiltModules {
  private CreateAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflownew.register.CreateAccountViewModel")
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflownew.register.CreateAccountViewModel";
    }
  }
}
