/*
 * Registers ScheduleDeliveryViewModel through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleDeliveryViewModel_HiltModules {
  private ScheduleDeliveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryViewModel")
    public abstract ViewModel binds(ScheduleDeliveryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, because both entries
      // name the same view model.
      return "com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryViewModel";
    }
  }
}
