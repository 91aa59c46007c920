/*
 * Registers LabTestReportDetailViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a string-keyed map of ViewModel, and KeyModule adds the same string to a set of
 * keys.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LabTestReportDetailViewModel_HiltModules {
  private LabTestReportDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel")
    public abstract ViewModel binds(LabTestReportDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel";
    }
  }
}
