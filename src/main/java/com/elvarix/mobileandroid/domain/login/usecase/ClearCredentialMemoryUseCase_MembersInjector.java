/*
 * Completes a ClearCredentialMemoryUseCase that was constructed elsewhere by passing it, with an
 * ElvarixHandleException from the stored provider, to the shared CoroutineUseCase_MembersInjector
 * helper. This is the same step ClearCredentialMemoryUseCase_Factory.get() runs after
 * construction. The provider is queried on every injectMembers call, so each call runs the helper
 * again.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the ElvarixHandleException member into a ClearCredentialMemoryUseCase built elsewhere.
 * The dispatcher and repository are not touched.
 */
public final class ClearCredentialMemoryUseCase_MembersInjector implements MembersInjector<ClearCredentialMemoryUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearCredentialMemoryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Stores the provider without querying it, the same as the public constructor.
   */
  public static MembersInjector<ClearCredentialMemoryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearCredentialMemoryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ClearCredentialMemoryUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
