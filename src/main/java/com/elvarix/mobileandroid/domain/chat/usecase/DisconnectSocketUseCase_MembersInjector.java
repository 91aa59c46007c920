/*
 * Sets the exception handler on a DisconnectSocketUseCase built elsewhere, through the same
 * CoroutineUseCase helper its factory uses.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on an existing DisconnectSocketUseCase. Its
 * ChatRepository comes from the constructor.
 */
public final class DisconnectSocketUseCase_MembersInjector implements MembersInjector<DisconnectSocketUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DisconnectSocketUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<DisconnectSocketUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DisconnectSocketUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(DisconnectSocketUseCase instance) {
    // The provider is queried on each call, not cached, so repeated injections each receive its
    // current value.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
