/*
 * Injects the exception handler into a ResetPermissionCountUseCase after it has been constructed
 * elsewhere. The stored provider is resolved lazily, once per injectMembers call.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPermissionCountUseCase_MembersInjector implements MembersInjector<ResetPermissionCountUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ResetPermissionCountUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ResetPermissionCountUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ResetPermissionCountUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ResetPermissionCountUseCase instance) {
    // Uses the shared CoroutineUseCase_MembersInjector helper, which is the same call the factory
    // makes after construction, so there is a single place that assigns the handler.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
