/*
 * Builds GetPermissionCountUseCase objects under Dagger's Factory contract. get() pulls a
 * PermissionsRepository from its provider and constructs the use case with it. It then sets the
 * exception handler through CoroutineUseCase_MembersInjector, because the handler is not a
 * constructor argument.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPermissionCountUseCase_Factory implements Factory<GetPermissionCountUseCase> {
  private final Provider<PermissionsRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPermissionCountUseCase_Factory(Provider<PermissionsRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPermissionCountUseCase get() {
    // Construction has to come first because member injection needs an existing instance. Each
    // get() call asks both providers again, so whether the repository or handler is shared between
    // calls depends on how those providers are scoped.
    GetPermissionCountUseCase instance = newInstance(repositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetPermissionCountUseCase_Factory create(
      Provider<PermissionsRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPermissionCountUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case without member injection. A caller using this directly must set the
   * handler afterwards, for example through GetPermissionCountUseCase_MembersInjector.
   */
  public static GetPermissionCountUseCase newInstance(PermissionsRepository repository) {
    return new GetPermissionCountUseCase(repository);
  }
}
