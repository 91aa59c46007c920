/*
 * Supplies AssessmentQuestionSession by delegating each get() to
 * FactoryModule.provideAssessmentQuestionSession through the static helper; nothing is cached
 * here, so each call runs the module method again and any sharing of one session must come from
 * the module or from whatever wraps this factory.
 */
package com.elvarix.mobileandroid.di;

import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FactoryModule_ProvideAssessmentQuestionSessionFactory implements Factory<AssessmentQuestionSession> {
  private final FactoryModule module;

  public FactoryModule_ProvideAssessmentQuestionSessionFactory(FactoryModule module) {
    this.module = module;
  }

  @Override
  public AssessmentQuestionSession get() {
    return provideAssessmentQuestionSession(module);
  }

  public static FactoryModule_ProvideAssessmentQuestionSessionFactory create(FactoryModule module) {
    return new FactoryModule_ProvideAssessmentQuestionSessionFactory(module);
  }

  public static AssessmentQuestionSession provideAssessmentQuestionSession(FactoryModule module) {
    // Throws if the module returns null, so no injection site receives a null session.
    return Preconditions.checkNotNullFromProvides(module.provideAssessmentQuestionSession());
  }
}
