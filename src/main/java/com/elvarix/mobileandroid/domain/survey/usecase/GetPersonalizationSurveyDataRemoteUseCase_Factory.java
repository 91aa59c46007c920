/*
 * Builds GetPersonalizationSurveyDataRemoteUseCase objects for Dagger. get first resolves a
 * repository from its provider and passes it to newInstance. It then has
 * CoroutineUseCase_MembersInjector write a handler from the second provider into the new object.
 * Because this happens after the constructor returns, no handler is present during construction.
 * create bundles both providers into a factory. newInstance performs only the constructor step.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the use case by passing the repository to its constructor, then assigns
 * ElvarixHandleException to a field.
 */
public final class GetPersonalizationSurveyDataRemoteUseCase_Factory implements Factory<GetPersonalizationSurveyDataRemoteUseCase> {
  /**
   * A provider rather than a repository, so every get call asks for the repository again.
   */
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyDataRemoteUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPersonalizationSurveyDataRemoteUseCase get() {
    // The instance must be built before its field can be injected, which fixes the order of these
    // two lines.
    GetPersonalizationSurveyDataRemoteUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetPersonalizationSurveyDataRemoteUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyDataRemoteUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Calls the constructor alone; no handler is written, so callers needing one must use get or a
   * members injector.
   */
  public static GetPersonalizationSurveyDataRemoteUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new GetPersonalizationSurveyDataRemoteUseCase(personalizationSurveyRepository);
  }
}
