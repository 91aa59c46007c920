/*
 * Registers LabTestReportsViewModel for lookup by string. BindsModule places the instance in a
 * ViewModel map keyed by the class's fully qualified name. KeyModule contributes that same string
 * to a set of keys, and the two literals must stay identical for a key to find its map entry.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LabTestReportsViewModel_HiltModules {
  private LabTestReportsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.labtestreports.LabTestReportsViewModel")
    public abstract ViewModel binds(LabTestReportsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.LabTestReportsViewModel";
    }
  }
}
