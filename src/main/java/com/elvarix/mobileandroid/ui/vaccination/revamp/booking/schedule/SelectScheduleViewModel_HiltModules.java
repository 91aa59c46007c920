/*
 * Two Dagger modules register SelectScheduleViewModel under its fully qualified class name.
 * BindsModule binds the instance into a string-keyed map of ViewModels, and KeyModule contributes
 * that same string to a set of keys.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectScheduleViewModel_HiltModules {
  private SelectScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule.SelectScheduleViewModel")
    public abstract ViewModel binds(SelectScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly; a mismatch leaves the set entry and the
      // map entry under different names.
      return "com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule.SelectScheduleViewModel";
    }
  }
}
