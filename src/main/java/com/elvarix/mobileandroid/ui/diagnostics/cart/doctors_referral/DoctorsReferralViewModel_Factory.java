/*
 * Supplies Dagger with DoctorsReferralViewModel instances. The view model has no dependencies, so
 * every get() builds a fresh instance with no arguments, while create() always returns one shared
 * factory.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral;

import dagger.internal.Factory;

public final class DoctorsReferralViewModel_Factory implements Factory<DoctorsReferralViewModel> {
  @Override
  public DoctorsReferralViewModel get() {
    return newInstance();
  }

  public static DoctorsReferralViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoctorsReferralViewModel newInstance() {
    return new DoctorsReferralViewModel();
  }

  /**
   * The holder class is initialized on the first create() call, so its single factory is built
   * only then, and only once.
   */
  private static final class InstanceHolder {
    private static final DoctorsReferralViewModel_Factory INSTANCE = new DoctorsReferralViewModel_Factory();
  }
}
