/*
 * Creates ResetPermissionCountUseCase objects for Dagger. Each get() call follows a fixed order.
 * It fetches a PermissionsRepository, constructs the use case with only that repository, and then
 * injects the exception handler through CoroutineUseCase_MembersInjector. It returns the fully
 * populated instance.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPermissionCountUseCase_Factory implements Factory<ResetPermissionCountUseCase> {
  /**
   * Resolved on every get() call, never cached by this factory, so reuse of the repository comes
   * from the provider's own scoping.
   */
  private final Provider<PermissionsRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ResetPermissionCountUseCase_Factory(Provider<PermissionsRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ResetPermissionCountUseCase get() {
    ResetPermissionCountUseCase instance = newInstance(repositoryProvider.get());
    // This must run after newInstance, since it writes into the just-built object. Without it, the
    // use case would be returned with no exception handler set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ResetPermissionCountUseCase_Factory create(
      Provider<PermissionsRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ResetPermissionCountUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Does constructor injection only. The caller is responsible for member injection if it bypasses
   * get().
   */
  public static ResetPermissionCountUseCase newInstance(PermissionsRepository repository) {
    return new ResetPermissionCountUseCase(repository);
  }
}
