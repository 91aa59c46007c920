/*
 * Injects the handler into a JoinAgoraChatGroupUseCase via CoroutineUseCase_MembersInjector,
 * matching the step JoinAgoraChatGroupUseCase_Factory takes after construction. It therefore needs
 * just one provider even though the use case has three dependencies.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the ElvarixHandleException member is injected here. Both repositories reach
 * JoinAgoraChatGroupUseCase through its constructor instead.
 */
public final class JoinAgoraChatGroupUseCase_MembersInjector implements MembersInjector<JoinAgoraChatGroupUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public JoinAgoraChatGroupUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Only forwards to the constructor; no provider is called yet.
   */
  public static MembersInjector<JoinAgoraChatGroupUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new JoinAgoraChatGroupUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Fetches a handler from the provider anew on every call.
   */
  @Override
  public void injectMembers(JoinAgoraChatGroupUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
