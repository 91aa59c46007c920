/*
 * Registers TestPanelGenericListViewModel with Dagger twice. BindsModule puts it into a ViewModel
 * map under its class-name string, and KeyModule adds that same string to a set of keys.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestPanelGenericListViewModel_HiltModules {
  private TestPanelGenericListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key literal must match KeyModule.provide() character for character, since both identify
     * the same view model entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListViewModel")
    public abstract ViewModel binds(TestPanelGenericListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListViewModel";
    }
  }
}
