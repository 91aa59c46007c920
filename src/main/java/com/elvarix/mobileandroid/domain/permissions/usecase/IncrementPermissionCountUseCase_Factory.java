/*
 * Supplies IncrementPermissionCountUseCase instances under Dagger's Factory contract. create()
 * only stores the two providers and calls neither of them. get() resolves the repository, passes
 * it to the constructor and then sets the exception handler on the finished object, so every
 * returned instance carries both dependencies.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncrementPermissionCountUseCase_Factory implements Factory<IncrementPermissionCountUseCase> {
  private final Provider<PermissionsRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public IncrementPermissionCountUseCase_Factory(Provider<PermissionsRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public IncrementPermissionCountUseCase get() {
    // newInstance is reused here so the constructor call lives in one place, for this method and
    // for outside callers.
    IncrementPermissionCountUseCase instance = newInstance(repositoryProvider.get());
    // The handler is set after construction because it is a member of the use case rather than a
    // constructor parameter. Reordering these two steps would leave no instance to inject into.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static IncrementPermissionCountUseCase_Factory create(
      Provider<PermissionsRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new IncrementPermissionCountUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object whose exception handler is not yet set. Pair it with
   * IncrementPermissionCountUseCase_MembersInjector, or use get(), when the handler is needed.
   */
  public static IncrementPermissionCountUseCase newInstance(PermissionsRepository repository) {
    return new IncrementPermissionCountUseCase(repository);
  }
}
