/*
 * Registers PointHistoryViewModel with Dagger. BindsModule maps the view model into a ViewModel
 * map under its class-name string. KeyModule adds the same string to a set of keys.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointHistoryViewModel_HiltModules {
  private PointHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loyalty.pointhistory.PointHistoryViewModel")
    public abstract ViewModel binds(PointHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be identical to the StringKey on BindsModule.binds, or a lookup by this key will not
      // find the view model.
      return "com.elvarix.mobileandroid.ui.loyalty.pointhistory.PointHistoryViewModel";
    }
  }
}
