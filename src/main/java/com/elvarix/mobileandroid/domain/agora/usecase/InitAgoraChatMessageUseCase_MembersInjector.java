/*
 * Fills the handler of an InitAgoraChatMessageUseCase. It fetches a value from its provider and
 * forwards it, with the instance, to CoroutineUseCase_MembersInjector, the helper
 * InitAgoraChatMessageUseCase_Factory also calls.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used when an InitAgoraChatMessageUseCase already exists and only its ElvarixHandleException
 * member needs filling.
 */
public final class InitAgoraChatMessageUseCase_MembersInjector implements MembersInjector<InitAgoraChatMessageUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public InitAgoraChatMessageUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Does no work beyond building the injector; the provider is first queried in injectMembers.
   */
  public static MembersInjector<InitAgoraChatMessageUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new InitAgoraChatMessageUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Each call fetches from the provider again, and nothing is remembered between calls.
   */
  @Override
  public void injectMembers(InitAgoraChatMessageUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
