/*
 * Registers RiskAreaDiagnosticListingViewModel in a string-keyed ViewModel map and adds the same
 * class name string to a set of keys.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RiskAreaDiagnosticListingViewModel_HiltModules {
  private RiskAreaDiagnosticListingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name, identical to the string KeyModule.provide()
     * returns, so the map entry and the set entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.riskareas.RiskAreaDiagnosticListingViewModel")
    public abstract ViewModel binds(RiskAreaDiagnosticListingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.riskareas.RiskAreaDiagnosticListingViewModel";
    }
  }
}
