/*
 * Completes an IncrementPermissionCountUseCase whose constructor has already run, by giving it an
 * exception handler. The provider is held rather than resolved, so the handler is looked up at
 * injection time.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncrementPermissionCountUseCase_MembersInjector implements MembersInjector<IncrementPermissionCountUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public IncrementPermissionCountUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<IncrementPermissionCountUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new IncrementPermissionCountUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(IncrementPermissionCountUseCase instance) {
    // The same static helper as the factory's get() is used, so handler injection behaves the same
    // whichever path created the instance.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
