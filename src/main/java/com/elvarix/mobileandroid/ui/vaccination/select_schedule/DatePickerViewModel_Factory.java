/*
 * Supplies DatePickerViewModel for Dagger. It has no dependencies, so get and newInstance just
 * call the no-argument constructor, and create returns one shared factory from a holder class
 * initialized on first use.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule;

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
