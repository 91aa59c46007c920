/*
 * Produces a ready GetPersonalizationSurveyDataUseCase for Dagger in two ordered steps:
 * constructor injection of the survey repository, then field injection of the exception handler.
 * Both providers are stored at creation and queried again on every get call, so each call yields a
 * new use case object wired with whatever the providers return.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalizationSurveyDataUseCase_Factory implements Factory<GetPersonalizationSurveyDataUseCase> {
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyDataUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPersonalizationSurveyDataUseCase get() {
    // The repository is the only constructor argument, so the instance exists without a handler
    // until the next line sets it.
    GetPersonalizationSurveyDataUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetPersonalizationSurveyDataUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyDataUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Calls the constructor alone and returns an instance whose handler has not been set by this
   * method.
   */
  public static GetPersonalizationSurveyDataUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new GetPersonalizationSurveyDataUseCase(personalizationSurveyRepository);
  }
}
