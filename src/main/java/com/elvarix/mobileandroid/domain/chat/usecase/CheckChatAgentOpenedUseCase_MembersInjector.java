/*
 * Lets the graph supply the exception handler to a CheckChatAgentOpenedUseCase built elsewhere,
 * through the CoroutineUseCase helper that its factory also calls.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills only the inherited ElvarixHandleException field of an existing CheckChatAgentOpenedUseCase.
 * The repositories and dispatcher come through the constructor and are not touched.
 */
public final class CheckChatAgentOpenedUseCase_MembersInjector implements MembersInjector<CheckChatAgentOpenedUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckChatAgentOpenedUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckChatAgentOpenedUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckChatAgentOpenedUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CheckChatAgentOpenedUseCase instance) {
    // Fetches a new value from the provider for each instance passed in.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
