/*
 * Registers LifestyleCdmViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a string set. Both literals must stay identical, so renaming or moving the class means updating
 * both.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LifestyleCdmViewModel_HiltModules {
  private LifestyleCdmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.cdm.lifestyle.LifestyleCdmViewModel")
    public abstract ViewModel binds(LifestyleCdmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.cdm.lifestyle.LifestyleCdmViewModel";
    }
  }
}
