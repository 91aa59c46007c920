/*
 * Registers DiagnosticsNewViewModel through two Dagger modules. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiagnosticsNewViewModel_HiltModules {
  private DiagnosticsNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsNewViewModel")
    public abstract ViewModel binds(DiagnosticsNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule exactly, or the set entry and the map
      // entry will not match.
      return "com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsNewViewModel";
    }
  }
}
