/*
 * Supplies BMISurveySession by delegating each get() to FactoryModule.provideBMISurveySession;
 * nothing is kept between calls, so each call runs the module method again.
 */
package com.elvarix.mobileandroid.di;

import com.elvarix.mobileandroid.ui.personalization.survey.bmi.BMISurveySession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FactoryModule_ProvideBMISurveySessionFactory implements Factory<BMISurveySession> {
  private final FactoryModule module;

  public FactoryModule_ProvideBMISurveySessionFactory(FactoryModule module) {
    this.module = module;
  }

  @Override
  public BMISurveySession get() {
    return provideBMISurveySession(module);
  }

  public static FactoryModule_ProvideBMISurveySessionFactory create(FactoryModule module) {
    return new FactoryModule_ProvideBMISurveySessionFactory(module);
  }

  public static BMISurveySession provideBMISurveySession(FactoryModule module) {
    // A null session from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideBMISurveySession());
  }
}
