/*
 * Supplies the ReferralCodeViewModel key string as a Dagger Factory. get and the static provide
 * both call KeyModule.provide and reject a null result. create hands back a single shared instance
 * from a holder class loaded on first use.
 */
package com.elvarix.mobileandroid.ui.diagnostics.usereferralcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferralCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReferralCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
