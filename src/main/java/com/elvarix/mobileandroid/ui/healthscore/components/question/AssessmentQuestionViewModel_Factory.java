/*
 * Builds AssessmentQuestionViewModel from an AssessmentQuestionSession supplied by a provider.
 * get() resolves the session and passes it to newInstance, which calls the constructor.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentQuestionViewModel_Factory implements Factory<AssessmentQuestionViewModel> {
  private final Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider;

  public AssessmentQuestionViewModel_Factory(
      Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider) {
    this.assessmentQuestionSessionProvider = assessmentQuestionSessionProvider;
  }

  @Override
  public AssessmentQuestionViewModel get() {
    // The session is fetched from the provider on every call, so each new view model gets whatever
    // session the provider returns at that time rather than one cached here.
    return newInstance(assessmentQuestionSessionProvider.get());
  }

  public static AssessmentQuestionViewModel_Factory create(
      Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider) {
    return new AssessmentQuestionViewModel_Factory(assessmentQuestionSessionProvider);
  }

  public static AssessmentQuestionViewModel newInstance(
      AssessmentQuestionSession assessmentQuestionSession) {
    return new AssessmentQuestionViewModel(assessmentQuestionSession);
  }
}
