/*
 * Registers ConsultationBookingViewModel with the dependency graph. BindsModule adds the view
 * model to a ViewModel map keyed by its fully qualified class name. KeyModule contributes that
 * same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.consultation.booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultationBookingViewModel_HiltModules {
  private ConsultationBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.consultation.booking.ConsultationBookingViewModel")
    public abstract ViewModel binds(ConsultationBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds() exactly so that the set entry and the map key name the
      // same class.
      return "com.elvarix.mobileandroid.ui.consultation.booking.ConsultationBookingViewModel";
    }
  }
}
