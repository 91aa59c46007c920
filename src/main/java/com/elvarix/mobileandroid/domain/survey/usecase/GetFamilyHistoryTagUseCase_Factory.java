/*
 * Hands out GetFamilyHistoryTagUseCase objects to Dagger. Each get call constructs a fresh object
 * from the repository provider's value through newInstance. It then sets the handler field via
 * FlowUseCase_MembersInjector with a value from the second provider. The constructor therefore
 * runs before any handler is present. create is the static way to build this factory, and
 * newInstance returns an object with no handler set.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the use case from the repository and then injects ElvarixHandleException as a field. Both
 * values come from providers.
 */
public final class GetFamilyHistoryTagUseCase_Factory implements Factory<GetFamilyHistoryTagUseCase> {
  /**
   * Held as a provider; the repository is requested anew on each get call.
   */
  private final Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFamilyHistoryTagUseCase_Factory(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.personalizationSurveyRepositoryProvider = personalizationSurveyRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetFamilyHistoryTagUseCase get() {
    // The field injector can only work on a constructed object, so this line must come before the
    // handler is written.
    GetFamilyHistoryTagUseCase instance = newInstance(personalizationSurveyRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetFamilyHistoryTagUseCase_Factory create(
      Provider<PersonalizationSurveyRepository> personalizationSurveyRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFamilyHistoryTagUseCase_Factory(personalizationSurveyRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Calls the constructor alone, leaving the handler for get or a members injector to supply.
   */
  public static GetFamilyHistoryTagUseCase newInstance(
      PersonalizationSurveyRepository personalizationSurveyRepository) {
    return new GetFamilyHistoryTagUseCase(personalizationSurveyRepository);
  }
}
