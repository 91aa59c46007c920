/*
 * Adds DatePickerViewModel to the Dagger multibindings. KeyModule contributes its fully qualified
 * name to a string set, and BindsModule binds the view model into a ViewModel map under that same
 * string, so the two literals must match.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DatePickerViewModel_HiltModules {
  private DatePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.vaccination.reschedule.DatePickerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.reschedule.DatePickerViewModel")
    public abstract ViewModel binds(DatePickerViewModel vm);
  }
}
