/*
 * Registers RescheduleLabTestViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule adds the ViewModel to a Map<String, ViewModel> under its fully qualified class name.
 * KeyModule adds that same name to a Set<String>. Both entries describe one ViewModel, so the two
 * strings are identical and must be kept identical.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RescheduleLabTestViewModel_HiltModules {
  private RescheduleLabTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel")
    public abstract ViewModel binds(RescheduleLabTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel";
    }
  }
}
