/*
 * Hands the LabTestCdmViewModel key string to Dagger through one shared, stateless factory. Both
 * get and the static provide delegate to KeyModule.provide and reject a null result.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabTestCdmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LabTestCdmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(LabTestCdmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE the first time this holder class is touched, so create always returns
   * the same object without any locking.
   */
  private static final class InstanceHolder {
    private static final LabTestCdmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabTestCdmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
