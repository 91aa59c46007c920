/*
 * Completes an already built IsLoggedInBeforeUseCase by handing a handler from its provider to
 * CoroutineUseCase_MembersInjector, the same helper IsLoggedInBeforeUseCase_Factory relies on.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member of an IsLoggedInBeforeUseCase and nothing else.
 */
public final class IsLoggedInBeforeUseCase_MembersInjector implements MembersInjector<IsLoggedInBeforeUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public IsLoggedInBeforeUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Only wraps the constructor and exposes the result as a MembersInjector.
   */
  public static MembersInjector<IsLoggedInBeforeUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new IsLoggedInBeforeUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Asks the provider on every call, so two injections on the same instance can pass different
   * handlers if the provider returns different ones.
   */
  @Override
  public void injectMembers(IsLoggedInBeforeUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
