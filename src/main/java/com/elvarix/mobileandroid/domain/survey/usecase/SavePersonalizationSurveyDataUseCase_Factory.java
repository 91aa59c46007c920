/*
 * Builds SavePersonalizationSurveyDataUseCase instances for Dagger. Construction takes the survey
 * repository from its provider; right after, the exception handler is taken from the second
 * provider and written onto the object by CoroutineUseCase_MembersInjector before the instance is
 * returned. Each get call repeats both lookups and returns a separate object.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePersonalizationSurveyDataUseCase_Factory implements Factory<SavePersonalizationSurveyDataUseCase> {
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SavePersonalizationSurveyDataUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SavePersonalizationSurveyDataUseCase get() {
    // The handler is not a constructor parameter, so the object is incomplete until the following
    // injection line runs.
    SavePersonalizationSurveyDataUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Stores the providers without invoking them, deferring all lookups to get.
   */
  public static SavePersonalizationSurveyDataUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SavePersonalizationSurveyDataUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Plain constructor call; the returned object has no handler set by this method.
   */
  public static SavePersonalizationSurveyDataUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new SavePersonalizationSurveyDataUseCase(personalizationSurveyRepository);
  }
}
