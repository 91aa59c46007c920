/*
 * Supplies MedicalHistorySurveySession by delegating each get() to
 * FactoryModule.provideMedicalHistorySurveySession through the static helper; no state is kept
 * between calls, so each call runs the module method again and returns whatever it builds.
 */
package com.elvarix.mobileandroid.di;

import com.elvarix.mobileandroid.ui.personalization.survey.medical.MedicalHistorySurveySession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FactoryModule_ProvideMedicalHistorySurveySessionFactory implements Factory<MedicalHistorySurveySession> {
  private final FactoryModule module;

  public FactoryModule_ProvideMedicalHistorySurveySessionFactory(FactoryModule module) {
    this.module = module;
  }

  @Override
  public MedicalHistorySurveySession get() {
    return provideMedicalHistorySurveySession(module);
  }

  public static FactoryModule_ProvideMedicalHistorySurveySessionFactory create(
      FactoryModule module) {
    return new FactoryModule_ProvideMedicalHistorySurveySessionFactory(module);
  }

  public static MedicalHistorySurveySession provideMedicalHistorySurveySession(
      FactoryModule module) {
    // checkNotNullFromProvides throws when the module returns null, so the failure shows up at
    // provision time rather than when a caller first uses the session.
    return Preconditions.checkNotNullFromProvides(module.provideMedicalHistorySurveySession());
  }
}
