/*
 * Creates RetakeAssessmentViewModel for Dagger through its no-argument constructor. The factory
 * holds no state, so create() always returns one shared instance, while each get() returns a new
 * view model.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake;

import dagger.internal.Factory;

public final class RetakeAssessmentViewModel_Factory implements Factory<RetakeAssessmentViewModel> {
  @Override
  public RetakeAssessmentViewModel get() {
    return newInstance();
  }

  public static RetakeAssessmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetakeAssessmentViewModel newInstance() {
    return new RetakeAssessmentViewModel();
  }

  private static final class InstanceHolder {
    private static final RetakeAssessmentViewModel_Factory INSTANCE = new RetakeAssessmentViewModel_Factory();
  }
}
