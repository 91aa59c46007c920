/*
 * Sets the exception handler on an existing ChatUploadFileUseCase through the FlowUseCase helper
 * that its factory also uses.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the inherited ElvarixHandleException field of an existing ChatUploadFileUseCase. The
 * DoctorRepository comes in through the constructor.
 */
public final class ChatUploadFileUseCase_MembersInjector implements MembersInjector<ChatUploadFileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatUploadFileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ChatUploadFileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatUploadFileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ChatUploadFileUseCase instance) {
    // Queries the provider on each call, so every injected instance gets the provider's value at
    // that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
