/*
 * Creates GetPersonalizationSurveyRecommendedTestUseCase objects for Dagger from two providers,
 * one for the survey repository and one for the exception handler. get first builds the object
 * through newInstance with a fresh repository lookup, then requests a handler, stores it on the
 * object via CoroutineUseCase_MembersInjector, and returns it. create only wraps the providers; no
 * lookup happens until get.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalizationSurveyRecommendedTestUseCase_Factory implements Factory<GetPersonalizationSurveyRecommendedTestUseCase> {
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyRecommendedTestUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPersonalizationSurveyRecommendedTestUseCase get() {
    GetPersonalizationSurveyRecommendedTestUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    // Must follow construction because the handler is set on an existing instance, not passed to
    // the constructor; skipping it would return an object with its handler unset.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetPersonalizationSurveyRecommendedTestUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyRecommendedTestUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs with the repository only; the handler stays unset by this method.
   */
  public static GetPersonalizationSurveyRecommendedTestUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new GetPersonalizationSurveyRecommendedTestUseCase(personalizationSurveyRepository);
  }
}
