/*
 * Sets the exception handler on an UpdateTermsAndConditionUseCase that was constructed without it.
 * The provider is kept unresolved until injectMembers runs, so each injection does its own lookup.
 */
package com.elvarix.mobileandroid.domain.preference.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTermsAndConditionUseCase_MembersInjector implements MembersInjector<UpdateTermsAndConditionUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateTermsAndConditionUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdateTermsAndConditionUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateTermsAndConditionUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UpdateTermsAndConditionUseCase instance) {
    // Reuses the static helper that the factory's get() calls, keeping the handler assignment
    // identical across both ways of creating the use case.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
