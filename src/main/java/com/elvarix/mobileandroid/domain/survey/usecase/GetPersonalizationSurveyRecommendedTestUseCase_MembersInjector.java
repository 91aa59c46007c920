/*
 * Supplies the exception handler to an existing GetPersonalizationSurveyRecommendedTestUseCase
 * through Dagger's members injection. Its single stored provider is consulted each time
 * injectMembers runs, and the value goes through the shared setter in
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPersonalizationSurveyRecommendedTestUseCase_MembersInjector implements MembersInjector<GetPersonalizationSurveyRecommendedTestUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyRecommendedTestUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPersonalizationSurveyRecommendedTestUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyRecommendedTestUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPersonalizationSurveyRecommendedTestUseCase instance) {
    // Only the handler is injected here; the repository reaches this use case as a constructor
    // argument, as the factory shows.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
