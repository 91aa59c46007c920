/*
 * Declares two Dagger modules for DatePickerViewModel. BindsModule places the instance in a
 * ViewModel map under the class's fully qualified name, and KeyModule contributes that same name
 * to a set of strings.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide are the same literal; both identify
     * DatePickerViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel")
    public abstract ViewModel binds(DatePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel";
    }
  }
}
