/*
 * Injects the ElvarixHandleException handler into an existing CheckInUseCase. It delegates to the
 * CoroutineUseCase injector, so the handler is passed the same way CheckInUseCase_Factory passes
 * it.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInUseCase_MembersInjector implements MembersInjector<CheckInUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckInUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckInUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckInUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Reads the provider on each call, so separate instances may receive different handlers
   * depending on the provider's scope.
   */
  @Override
  public void injectMembers(CheckInUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
