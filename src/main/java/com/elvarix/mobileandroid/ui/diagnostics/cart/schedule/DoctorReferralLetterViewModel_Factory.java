/*
 * Creates DoctorReferralLetterViewModel for Dagger. The factory has no dependencies and holds no
 * state, so create() hands out one lazily created instance from InstanceHolder. Every get() or
 * newInstance() call still constructs a new ViewModel.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule;

import dagger.internal.Factory;

public final class DoctorReferralLetterViewModel_Factory implements Factory<DoctorReferralLetterViewModel> {
  @Override
  public DoctorReferralLetterViewModel get() {
    return newInstance();
  }

  public static DoctorReferralLetterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoctorReferralLetterViewModel newInstance() {
    return new DoctorReferralLetterViewModel();
  }

  private static final class InstanceHolder {
    private static final DoctorReferralLetterViewModel_Factory INSTANCE = new DoctorReferralLetterViewModel_Factory();
  }
}
