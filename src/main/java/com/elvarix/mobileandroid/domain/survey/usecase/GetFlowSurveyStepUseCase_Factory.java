/*
 * Produces GetFlowSurveyStepUseCase objects for Dagger in two steps. First get builds the object
 * from the repository provider through newInstance. It then calls FlowUseCase_MembersInjector to
 * store a handler taken from the second provider. The handler therefore arrives only once
 * construction is complete. create wraps the providers into a factory. newInstance stops after the
 * constructor.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs the use case with the repository, then sets ElvarixHandleException through field
 * injection.
 */
public final class GetFlowSurveyStepUseCase_Factory implements Factory<GetFlowSurveyStepUseCase> {
  /**
   * Resolved on each get call, not once when the factory is created.
   */
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFlowSurveyStepUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetFlowSurveyStepUseCase get() {
    // Construction precedes injection because the injector writes into an existing object.
    GetFlowSurveyStepUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetFlowSurveyStepUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFlowSurveyStepUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * No handler is set here; only get or a members injector supplies it.
   */
  public static GetFlowSurveyStepUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new GetFlowSurveyStepUseCase(personalizationSurveyRepository);
  }
}
