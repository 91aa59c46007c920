/*
 * Registers ScheduleLabTestViewModel with Hilt through two Dagger modules. BindsModule puts it
 * into a multibound ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a multibound set of strings, so the two literals have to stay identical.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleLabTestViewModel_HiltModules {
  private ScheduleLabTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.ScheduleLabTestViewModel")
    public abstract ViewModel binds(ScheduleLabTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.ScheduleLabTestViewModel";
    }
  }
}
