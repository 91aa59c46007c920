/*
 * Creates GetPersonalizationSurveyBannerEntryUseCase objects for Dagger. get takes a repository
 * from its provider and builds the object through newInstance. It then uses
 * CoroutineUseCase_MembersInjector to store a handler from the second provider. Since the handler
 * is written after the constructor returns, the constructor body cannot rely on it. create is the
 * static entry point that holds both providers. newInstance constructs without touching the
 * handler.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces the use case: the repository is passed to the constructor, and ElvarixHandleException is
 * assigned to a field afterwards.
 */
public final class GetPersonalizationSurveyBannerEntryUseCase_Factory implements Factory<GetPersonalizationSurveyBannerEntryUseCase> {
  /**
   * Stored as a provider, so a repository is requested every time get runs.
   */
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyBannerEntryUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPersonalizationSurveyBannerEntryUseCase get() {
    // The object has to exist before CoroutineUseCase_MembersInjector can assign its field, fixing
    // this order.
    GetPersonalizationSurveyBannerEntryUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetPersonalizationSurveyBannerEntryUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyBannerEntryUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object whose handler this method never sets; get or a members injector must add it.
   */
  public static GetPersonalizationSurveyBannerEntryUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new GetPersonalizationSurveyBannerEntryUseCase(personalizationSurveyRepository);
  }
}
