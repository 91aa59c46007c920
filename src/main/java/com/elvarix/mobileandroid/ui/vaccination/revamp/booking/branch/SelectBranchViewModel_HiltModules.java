/*
 * Two Dagger modules register SelectBranchViewModel under its fully qualified class name.
 * BindsModule binds the instance into a map of ViewModels keyed by that string, and KeyModule
 * contributes the same string to a set of keys.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectBranchViewModel_HiltModules {
  private SelectBranchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch.SelectBranchViewModel")
    public abstract ViewModel binds(SelectBranchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the @StringKey on BindsModule.binds, so the key set and the view
      // model map agree.
      return "com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch.SelectBranchViewModel";
    }
  }
}
