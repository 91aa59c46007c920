/*
 * Dagger factory that supplies the BookVaccinationViewModel key string by delegating to
 * KeyModule.provide(). It keeps no per-instance state, so create() hands out one shared instance.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookVaccinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookVaccinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null can never enter
    // the key set.
    return Preconditions.checkNotNullFromProvides(BookVaccinationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class is loaded on first use of create(), which builds the singleton
     * lazily without explicit locking.
     */
    private static final BookVaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookVaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
