/*
 * Provides GetDiagnosticsPersonalUseCase objects for Dagger. get pulls a repository from its
 * provider and constructs the object through newInstance. It then writes a handler into the object
 * through FlowUseCase_MembersInjector, not the coroutine variant used by other survey factories
 * here. Because of this order, the handler is unset while the constructor runs. create pairs the
 * two providers into a factory. newInstance skips the field step entirely.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the use case with the repository through its constructor. ElvarixHandleException is set as
 * a field after construction.
 */
public final class GetDiagnosticsPersonalUseCase_Factory implements Factory<GetDiagnosticsPersonalUseCase> {
  /**
   * Queried again on each get call rather than cached by this class.
   */
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDiagnosticsPersonalUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetDiagnosticsPersonalUseCase get() {
    // The object must exist before the handler can be written into it, which is why construction
    // precedes the injector call.
    GetDiagnosticsPersonalUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetDiagnosticsPersonalUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDiagnosticsPersonalUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the object without the handler; only get, or a separate members injector, adds it.
   */
  public static GetDiagnosticsPersonalUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new GetDiagnosticsPersonalUseCase(personalizationSurveyRepository);
  }
}
