/*
 * Wraps the DatePickerViewModel key module in a Factory<String> that has no state. get delegates
 * to the static provide, which null-checks the class-name string from KeyModule. create always
 * returns the single holder instance.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DatePickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
