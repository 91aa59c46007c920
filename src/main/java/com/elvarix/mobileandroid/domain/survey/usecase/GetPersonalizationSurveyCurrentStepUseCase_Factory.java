/*
 * Supplies GetPersonalizationSurveyCurrentStepUseCase objects to Dagger. Each get call pulls a
 * repository from its provider and constructs through newInstance. It then writes a handler from
 * the other provider into the object via CoroutineUseCase_MembersInjector. The handler is
 * therefore absent during construction and present once get returns. create pairs the providers
 * into a factory. newInstance leaves the handler unset.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the use case with its repository through the constructor. ElvarixHandleException is
 * injected into a field afterwards.
 */
public final class GetPersonalizationSurveyCurrentStepUseCase_Factory implements Factory<GetPersonalizationSurveyCurrentStepUseCase> {
  /**
   * Kept as a provider so each get call obtains the repository again.
   */
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyCurrentStepUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPersonalizationSurveyCurrentStepUseCase get() {
    // Field injection needs a finished object, so the constructor call must come first.
    GetPersonalizationSurveyCurrentStepUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetPersonalizationSurveyCurrentStepUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyCurrentStepUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs only; the handler must be added afterwards by get or a members injector.
   */
  public static GetPersonalizationSurveyCurrentStepUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new GetPersonalizationSurveyCurrentStepUseCase(personalizationSurveyRepository);
  }
}
