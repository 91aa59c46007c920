/*
 * Supplies the handler to an InitAgoraChatGroupListenerUseCase through
 * CoroutineUseCase_MembersInjector, the same call its factory makes. An object built with the
 * static newInstance can thus be brought to the same state as one from the factory's get().
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Completes an InitAgoraChatGroupListenerUseCase by setting its ElvarixHandleException member.
 * Construction and the repository are handled elsewhere.
 */
public final class InitAgoraChatGroupListenerUseCase_MembersInjector implements MembersInjector<InitAgoraChatGroupListenerUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public InitAgoraChatGroupListenerUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface; the provider is only stored.
   */
  public static MembersInjector<InitAgoraChatGroupListenerUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new InitAgoraChatGroupListenerUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * The provider is asked again on each call rather than once up front.
   */
  @Override
  public void injectMembers(InitAgoraChatGroupListenerUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
