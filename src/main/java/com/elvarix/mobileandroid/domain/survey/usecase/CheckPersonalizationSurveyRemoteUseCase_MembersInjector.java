/*
 * Finishes a CheckPersonalizationSurveyRemoteUseCase that was constructed elsewhere by writing its
 * handler field. On every call, injectMembers pulls a value from the provider. It delegates the
 * write to CoroutineUseCase_MembersInjector, the same static method the factory uses, so both
 * paths set the field in one way. create returns the injector typed as the MembersInjector
 * interface.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on an instance built elsewhere. The repository is left
 * alone.
 */
public final class CheckPersonalizationSurveyRemoteUseCase_MembersInjector implements MembersInjector<CheckPersonalizationSurveyRemoteUseCase> {
  /**
   * Resolved lazily, once for each injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckPersonalizationSurveyRemoteUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckPersonalizationSurveyRemoteUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckPersonalizationSurveyRemoteUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CheckPersonalizationSurveyRemoteUseCase instance) {
    // Running this twice on one instance overwrites the handler with whatever the provider returns
    // the second time.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
