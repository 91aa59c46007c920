/*
 * Exposes the DatePickerViewModel key string as a Dagger factory. Only one factory instance
 * exists, created on first use of create(). provide() throws if KeyModule.provide() returns null,
 * and get() returns that checked value.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule;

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
