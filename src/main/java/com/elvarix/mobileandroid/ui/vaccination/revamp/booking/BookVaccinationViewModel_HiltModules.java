/*
 * Two Dagger modules register BookVaccinationViewModel under its fully qualified class name.
 * BindsModule puts the instance into a map of ViewModels keyed by that string, and KeyModule adds
 * the same string to a set of keys.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookVaccinationViewModel_HiltModules {
  private BookVaccinationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.revamp.booking.BookVaccinationViewModel")
    public abstract ViewModel binds(BookVaccinationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the set entry and the
      // map entry name different keys.
      return "com.elvarix.mobileandroid.ui.vaccination.revamp.booking.BookVaccinationViewModel";
    }
  }
}
