/*
 * Registers ScheduleLabTestPlanViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to a ViewModel map keyed by its fully qualified class name, and KeyModule adds the same
 * name to a string set. Both literals must match exactly so the key in the set finds its map
 * entry.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleLabTestPlanViewModel_HiltModules {
  private ScheduleLabTestPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.labtest.ScheduleLabTestPlanViewModel")
    public abstract ViewModel binds(ScheduleLabTestPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.labtest.ScheduleLabTestPlanViewModel";
    }
  }
}
