/*
 * Passes the ElvarixHandleException handler to a CheckOutUseCase built elsewhere. Only the handler
 * is dealt with here, since both repositories are constructor arguments covered by
 * CheckOutUseCase_Factory.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOutUseCase_MembersInjector implements MembersInjector<CheckOutUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckOutUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckOutUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckOutUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Each call resolves the provider once and passes the result, with the instance, to the
   * CoroutineUseCase injector.
   */
  @Override
  public void injectMembers(CheckOutUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
