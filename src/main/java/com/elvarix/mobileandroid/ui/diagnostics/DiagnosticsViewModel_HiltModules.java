/*
 * Registers DiagnosticsViewModel twice: once as a ViewModel entry in a string-keyed map, and once
 * as a string in a set of keys.
 */
package com.elvarix.mobileandroid.ui.diagnostics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiagnosticsViewModel_HiltModules {
  private DiagnosticsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name and matches the string KeyModule
     * adds to the set, so both collections refer to the class by the same name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewModel")
    public abstract ViewModel binds(DiagnosticsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewModel";
    }
  }
}
