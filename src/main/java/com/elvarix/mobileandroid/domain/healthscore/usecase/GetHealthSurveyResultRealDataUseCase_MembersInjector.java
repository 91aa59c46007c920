/*
 * Sets the exception handler on an already built GetHealthSurveyResultRealDataUseCase, using the
 * FlowUseCase helper shared with its factory.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthSurveyResultRealDataUseCase_MembersInjector implements MembersInjector<GetHealthSurveyResultRealDataUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthSurveyResultRealDataUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthSurveyResultRealDataUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthSurveyResultRealDataUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthSurveyResultRealDataUseCase instance) {
    // The handler comes fresh from the provider on each call. This mirrors the factory step that
    // follows construction, so the two should not drift apart.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
