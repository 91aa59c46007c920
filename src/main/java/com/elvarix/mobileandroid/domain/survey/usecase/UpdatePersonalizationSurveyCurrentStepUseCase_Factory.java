/*
 * Provides UpdatePersonalizationSurveyCurrentStepUseCase instances to Dagger. get runs a fixed
 * order: take a repository from its provider, construct through newInstance, take an exception
 * handler from the second provider, set it on the new object via CoroutineUseCase_MembersInjector,
 * and return it. Both providers are stored by the constructor or create and queried afresh on
 * every get call.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePersonalizationSurveyCurrentStepUseCase_Factory implements Factory<UpdatePersonalizationSurveyCurrentStepUseCase> {
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdatePersonalizationSurveyCurrentStepUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpdatePersonalizationSurveyCurrentStepUseCase get() {
    UpdatePersonalizationSurveyCurrentStepUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    // Runs after construction because the handler is set on the instance rather than passed in, so
    // it is not present while the constructor executes.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static UpdatePersonalizationSurveyCurrentStepUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdatePersonalizationSurveyCurrentStepUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs with the repository only; no handler is injected here.
   */
  public static UpdatePersonalizationSurveyCurrentStepUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new UpdatePersonalizationSurveyCurrentStepUseCase(personalizationSurveyRepository);
  }
}
