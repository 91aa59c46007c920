/*
 * Sets the ElvarixHandleException member on a SubmitHealthScoreSurveyUseCase that already exists.
 * It hands the work to CoroutineUseCase_MembersInjector, using a handler taken from the stored
 * provider.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitHealthScoreSurveyUseCase_MembersInjector implements MembersInjector<SubmitHealthScoreSurveyUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SubmitHealthScoreSurveyUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SubmitHealthScoreSurveyUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SubmitHealthScoreSurveyUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SubmitHealthScoreSurveyUseCase instance) {
    // The provider is asked on each call, so every injected instance gets whatever the provider
    // returns at that moment, not one handler captured when this injector was built.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
