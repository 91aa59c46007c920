/*
 * Gives a GetPersonalizationSurveyBannerEntryUseCase built elsewhere its handler. Each
 * injectMembers call draws a value from the provider. The assignment is passed to
 * CoroutineUseCase_MembersInjector, which is also what the factory calls after construction, so
 * the field ends up set the same way whichever path created the object.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on an instance constructed elsewhere. The repository
 * is not involved.
 */
public final class GetPersonalizationSurveyBannerEntryUseCase_MembersInjector implements MembersInjector<GetPersonalizationSurveyBannerEntryUseCase> {
  /**
   * Evaluated once per injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyBannerEntryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPersonalizationSurveyBannerEntryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyBannerEntryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPersonalizationSurveyBannerEntryUseCase instance) {
    // A second call on the same instance overwrites the handler with the provider's current value.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
