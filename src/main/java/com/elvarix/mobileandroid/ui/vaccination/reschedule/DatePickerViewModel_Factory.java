/*
 * Creates DatePickerViewModel, which takes no dependencies. create() always returns one shared
 * factory held in a holder class, and get() builds a fresh view model on every call.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule;

import dagger.internal.Factory;

public final class DatePickerViewModel_Factory implements Factory<DatePickerViewModel> {
  @Override
  public DatePickerViewModel get() {
    return newInstance();
  }

  public static DatePickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatePickerViewModel newInstance() {
    return new DatePickerViewModel();
  }

  private static final class InstanceHolder {
    private static final DatePickerViewModel_Factory INSTANCE = new DatePickerViewModel_Factory();
  }
}
