/*
 * Holds a single ElvarixHandleException provider. On each injectMembers call, it reads the
 * provider and passes the value, with the target, to CoroutineUseCase_MembersInjector. It neither
 * constructs the use case nor touches its repository.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ElvarixHandleException into an existing GetPersonalizationSurveyUseCase through
 * CoroutineUseCase_MembersInjector, the same path as its factory.
 */
public final class GetPersonalizationSurveyUseCase_MembersInjector implements MembersInjector<GetPersonalizationSurveyUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<GetPersonalizationSurveyUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPersonalizationSurveyUseCase instance) {
    // A value is requested from the provider on every call, so injecting two instances asks the
    // provider twice.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
