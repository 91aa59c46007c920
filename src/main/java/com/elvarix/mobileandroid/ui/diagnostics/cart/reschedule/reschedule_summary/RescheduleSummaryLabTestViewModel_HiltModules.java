/*
 * Registers RescheduleSummaryLabTestViewModel with Hilt through two Dagger modules. BindsModule
 * adds the view model to a ViewModel map under its fully qualified class name. KeyModule
 * contributes the same name to a string set, so both collections name one class.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RescheduleSummaryLabTestViewModel_HiltModules {
  private RescheduleSummaryLabTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary.RescheduleSummaryLabTestViewModel")
    public abstract ViewModel binds(RescheduleSummaryLabTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, so the set entry and the map key refer to the
      // same class.
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary.RescheduleSummaryLabTestViewModel";
    }
  }
}
