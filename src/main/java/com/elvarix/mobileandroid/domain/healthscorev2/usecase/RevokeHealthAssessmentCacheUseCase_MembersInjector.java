/*
 * Sets the ElvarixHandleException member on an existing RevokeHealthAssessmentCacheUseCase. The
 * handler provider is fixed at construction, either directly or through the static create(), which
 * returns the injector typed as a MembersInjector.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevokeHealthAssessmentCacheUseCase_MembersInjector implements MembersInjector<RevokeHealthAssessmentCacheUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RevokeHealthAssessmentCacheUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RevokeHealthAssessmentCacheUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RevokeHealthAssessmentCacheUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RevokeHealthAssessmentCacheUseCase instance) {
    // Takes a fresh handler from the provider on each call. The assignment itself is done in
    // CoroutineUseCase_MembersInjector, which the other use cases here share.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
