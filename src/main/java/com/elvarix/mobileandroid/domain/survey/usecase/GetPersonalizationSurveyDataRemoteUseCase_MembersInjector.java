/*
 * Sets the exception-handling dependency on a GetPersonalizationSurveyDataRemoteUseCase that
 * already exists, as Dagger's members injection step. The provider given to create or the
 * constructor is only stored; it is queried once per injectMembers call, and the result is passed
 * to the setter shared from CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPersonalizationSurveyDataRemoteUseCase_MembersInjector implements MembersInjector<GetPersonalizationSurveyDataRemoteUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyDataRemoteUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPersonalizationSurveyDataRemoteUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyDataRemoteUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPersonalizationSurveyDataRemoteUseCase instance) {
    // Nothing else on the instance is set here; the exception handler is the only injected member.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
