/*
 * Supplies the CdmAssessmentResultViewModel key string to Dagger through one shared, stateless
 * factory. get and the static provide both delegate to KeyModule.provide and reject a null result.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdmAssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CdmAssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no null key reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(CdmAssessmentResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on first use of this holder class, so create always returns the same
   * object without locking.
   */
  private static final class InstanceHolder {
    private static final CdmAssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CdmAssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
