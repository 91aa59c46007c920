/*
 * Lets an existing RenewUseCase receive its exception handler after construction. create() or the
 * constructor stores the provider, and each injectMembers call asks it for a value and hands that
 * value to the shared CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on an existing RenewUseCase. The repository and
 * dispatcher stay as the constructor left them.
 */
public final class RenewUseCase_MembersInjector implements MembersInjector<RenewUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RenewUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RenewUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RenewUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RenewUseCase instance) {
    // Calling this twice on one instance asks the provider again and passes the new value on
    // again.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
