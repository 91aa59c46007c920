/*
 * Completes an existing ClearPatientIdUseCase by passing it, with an ElvarixHandleException from
 * the stored provider, to the shared CoroutineUseCase_MembersInjector helper. This matches the
 * step ClearPatientIdUseCase_Factory.get() takes after construction. The provider is queried anew
 * on each injectMembers call.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on a ClearPatientIdUseCase that already exists.
 */
public final class ClearPatientIdUseCase_MembersInjector implements MembersInjector<ClearPatientIdUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearPatientIdUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ClearPatientIdUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearPatientIdUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ClearPatientIdUseCase instance) {
    // Calling this twice on one object runs the helper twice, with whatever the provider returns
    // each time.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
