/*
 * Dagger factory for the TierBenefitViewModel key string, served through one lazily built shared
 * instance.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TierBenefitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TierBenefitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on the first create() call, so the shared factory is
    // built once and lazily by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null, instead of letting
    // null enter the string set.
    return Preconditions.checkNotNullFromProvides(TierBenefitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TierBenefitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TierBenefitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
