/*
 * Sets the exception handler on a GetPermissionCountUseCase that was built elsewhere, such as
 * through the factory's newInstance. The stored provider is not asked for a value until
 * injectMembers runs.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPermissionCountUseCase_MembersInjector implements MembersInjector<GetPermissionCountUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPermissionCountUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPermissionCountUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPermissionCountUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPermissionCountUseCase instance) {
    // Delegates to the same CoroutineUseCase_MembersInjector helper that the factory's get() uses,
    // so both paths assign the handler identically. Each call performs a fresh provider lookup.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
