/*
 * Injects the ElvarixHandleException handler into an IsNeedCheckInUseCase built elsewhere. It uses
 * CoroutineUseCase_MembersInjector, the same call as the factory.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IsNeedCheckInUseCase_MembersInjector implements MembersInjector<IsNeedCheckInUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public IsNeedCheckInUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<IsNeedCheckInUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new IsNeedCheckInUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Each call queries the provider anew and touches only the handler.
   */
  @Override
  public void injectMembers(IsNeedCheckInUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
