/*
 * Supplies the BookVaccinationViewModel key string through one shared factory, created on first
 * use of create(). provide() passes the module's value through checkNotNullFromProvides, which
 * throws if KeyModule.provide() returns null. get() returns that checked value.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase;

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
    return Preconditions.checkNotNullFromProvides(BookVaccinationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookVaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookVaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
