/*
 * Registers RescheduleTestLandingViewModel with Hilt through two Dagger modules. BindsModule
 * places the view model in a ViewModel map keyed by its fully qualified class name. KeyModule
 * contributes that same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RescheduleTestLandingViewModel_HiltModules {
  private RescheduleTestLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.RescheduleTestLandingViewModel")
    public abstract ViewModel binds(RescheduleTestLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above, so the set entry and the map key name the same
      // class.
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.RescheduleTestLandingViewModel";
    }
  }
}
