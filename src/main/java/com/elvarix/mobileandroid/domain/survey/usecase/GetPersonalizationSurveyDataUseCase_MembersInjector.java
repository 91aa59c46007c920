/*
 * Injects the exception handler into a GetPersonalizationSurveyDataUseCase built elsewhere, for
 * cases where Dagger fills members on an existing object rather than constructing it. The stored
 * provider is asked for a handler on each injectMembers call.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPersonalizationSurveyDataUseCase_MembersInjector implements MembersInjector<GetPersonalizationSurveyDataUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyDataUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPersonalizationSurveyDataUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyDataUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPersonalizationSurveyDataUseCase instance) {
    // Delegates to the common CoroutineUseCase_MembersInjector setter, the same one the factory
    // calls right after construction.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
