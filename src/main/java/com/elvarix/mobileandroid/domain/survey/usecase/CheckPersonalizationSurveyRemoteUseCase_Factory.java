/*
 * Supplies CheckPersonalizationSurveyRemoteUseCase objects to Dagger from two providers. Each get
 * call asks the repository provider for a value and passes it to newInstance. It then hands the
 * new object and a handler from the second provider to CoroutineUseCase_MembersInjector, so the
 * handler is written only after the constructor has returned. create wraps the two providers.
 * newInstance by itself builds an object without setting the handler.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the use case in two steps: the repository goes through the constructor, and
 * ElvarixHandleException goes into a field afterwards.
 */
public final class CheckPersonalizationSurveyRemoteUseCase_Factory implements Factory<CheckPersonalizationSurveyRemoteUseCase> {
  /**
   * Kept as a provider, not a resolved repository, so the repository is looked up again on every
   * get call.
   */
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckPersonalizationSurveyRemoteUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CheckPersonalizationSurveyRemoteUseCase get() {
    // Construction has to come first because the field injector needs a finished object, so the
    // constructor body never sees the handler.
    CheckPersonalizationSurveyRemoteUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckPersonalizationSurveyRemoteUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckPersonalizationSurveyRemoteUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs the constructor only; nothing here sets the handler, so a caller using this alone must
   * run a members injector afterwards.
   */
  public static CheckPersonalizationSurveyRemoteUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new CheckPersonalizationSurveyRemoteUseCase(personalizationSurveyRepository);
  }
}
