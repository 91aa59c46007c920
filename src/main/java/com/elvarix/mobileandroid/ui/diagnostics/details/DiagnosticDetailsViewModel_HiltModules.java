/*
 * Registers DiagnosticDetailsViewModel for lookup by string. BindsModule puts the instance into a
 * ViewModel map under the class's fully qualified name. KeyModule adds that same string to a set
 * of keys, and the two literals are identical so that each key in the set finds its map entry.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiagnosticDetailsViewModel_HiltModules {
  private DiagnosticDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsViewModel")
    public abstract ViewModel binds(DiagnosticDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsViewModel";
    }
  }
}
