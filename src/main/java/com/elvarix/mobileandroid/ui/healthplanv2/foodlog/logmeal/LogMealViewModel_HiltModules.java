/*
 * Registers LogMealViewModel with Dagger multibindings. BindsModule places the view model in a
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to a string
 * set. Both literals must match exactly so that the set entry and the map key point to the same
 * view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogMealViewModel_HiltModules {
  private LogMealViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal.LogMealViewModel")
    public abstract ViewModel binds(LogMealViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal.LogMealViewModel";
    }
  }
}
