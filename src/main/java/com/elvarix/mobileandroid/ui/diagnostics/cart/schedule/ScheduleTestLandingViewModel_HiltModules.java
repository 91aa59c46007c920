/*
 * Registers ScheduleTestLandingViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the ViewModel into a Map<String, ViewModel> keyed by its fully qualified class
 * name. KeyModule adds the same name to a Set<String>, so both strings must stay identical.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleTestLandingViewModel_HiltModules {
  private ScheduleTestLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleTestLandingViewModel")
    public abstract ViewModel binds(ScheduleTestLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleTestLandingViewModel";
    }
  }
}
