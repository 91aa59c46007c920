/*
 * Makes UpLoadSurveyUseCase objects for Dagger by constructing each with a
 * PersonalizationSurveyRepository and then injecting its exception handler. get obtains the
 * repository first, builds through newInstance, then obtains the handler and applies it with
 * CoroutineUseCase_MembersInjector, so the handler is not yet set while the constructor runs. Both
 * lookups are repeated on every get call.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpLoadSurveyUseCase_Factory implements Factory<UpLoadSurveyUseCase> {
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpLoadSurveyUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpLoadSurveyUseCase get() {
    UpLoadSurveyUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    // Leaving out this step would hand back an instance whose handler was never set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Keeps the providers; none of them is called here.
   */
  public static UpLoadSurveyUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpLoadSurveyUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds from a ready repository and skips handler injection.
   */
  public static UpLoadSurveyUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new UpLoadSurveyUseCase(personalizationSurveyRepository);
  }
}
