/*
 * Registers RegisterOptionViewModel with Dagger in two ways. BindsModule puts the view model into
 * a multibound map of ViewModel, keyed by its fully qualified class name. KeyModule adds the same
 * name to a multibound set of strings. The map key and the set entry are separate literals, so
 * they must stay identical if the class is renamed or moved.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterOptionViewModel_HiltModules {
  /**
   * The private constructor stops anyone from creating this container, which only groups the two
   * module classes.
   */
  private RegisterOptionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionViewModel")
    public abstract ViewModel binds(RegisterOptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionViewModel";
    }
  }
}
