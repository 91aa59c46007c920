/*
 * Exposes KeyModule.provide as a stateless Factory<String>. Both get and the static provide return
 * the module's class-name string after a non-null check. create hands out one shared instance held
 * in a holder class that loads on first use.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaccinationPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaccinationPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing on a null from the @Provides method.
    return Preconditions.checkNotNullFromProvides(VaccinationPromoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VaccinationPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccinationPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
