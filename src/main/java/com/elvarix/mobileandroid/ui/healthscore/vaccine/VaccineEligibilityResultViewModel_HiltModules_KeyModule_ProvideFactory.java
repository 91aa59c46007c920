/*
 * Supplies the view model name from KeyModule as a Factory<String>. get() delegates to provide(),
 * which passes the string through a non-null check. create() always returns one shared instance.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaccineEligibilityResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaccineEligibilityResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VaccineEligibilityResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when create() first touches this holder class, and class
   * initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final VaccineEligibilityResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccineEligibilityResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
