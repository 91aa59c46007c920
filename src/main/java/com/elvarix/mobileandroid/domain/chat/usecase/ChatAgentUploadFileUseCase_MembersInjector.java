/*
 * Lets the graph supply the exception handler to a ChatAgentUploadFileUseCase that it did not
 * construct, through the shared FlowUseCase helper.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills only the inherited ElvarixHandleException field of an existing ChatAgentUploadFileUseCase.
 * The constructor-supplied ChatRepository is left as is.
 */
public final class ChatAgentUploadFileUseCase_MembersInjector implements MembersInjector<ChatAgentUploadFileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatAgentUploadFileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ChatAgentUploadFileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatAgentUploadFileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ChatAgentUploadFileUseCase instance) {
    // Calls the provider on each injection, so repeated calls each pass whatever value the
    // provider returns at that time.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
