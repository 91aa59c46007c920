/*
 * Injects the ElvarixHandleException member into an already built
 * SubmitVaccineEligibilitySurveyUseCase, using a handler provider stored at construction. create()
 * is a static shortcut for the constructor.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitVaccineEligibilitySurveyUseCase_MembersInjector implements MembersInjector<SubmitVaccineEligibilitySurveyUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SubmitVaccineEligibilitySurveyUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SubmitVaccineEligibilitySurveyUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SubmitVaccineEligibilitySurveyUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SubmitVaccineEligibilitySurveyUseCase instance) {
    // The shared CoroutineUseCase_MembersInjector does the actual assignment. The provider's get()
    // is called each time, so calling this twice on one instance fetches and sets a handler twice.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
