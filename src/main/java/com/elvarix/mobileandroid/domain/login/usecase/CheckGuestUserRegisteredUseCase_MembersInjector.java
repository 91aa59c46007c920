/*
 * Supplies the ElvarixHandleException handler to an already built CheckGuestUserRegisteredUseCase
 * by delegating to the CoroutineUseCase injector. This is the same step its factory performs after
 * construction.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckGuestUserRegisteredUseCase_MembersInjector implements MembersInjector<CheckGuestUserRegisteredUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckGuestUserRegisteredUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Wraps the provider without resolving it, so building this injector costs one object; the
   * handler is fetched on each injectMembers call.
   */
  public static MembersInjector<CheckGuestUserRegisteredUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckGuestUserRegisteredUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CheckGuestUserRegisteredUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
