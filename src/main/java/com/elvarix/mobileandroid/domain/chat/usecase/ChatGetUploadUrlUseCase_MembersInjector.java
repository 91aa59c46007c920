/*
 * Lets the graph fill the exception handler of a ChatGetUploadUrlUseCase that it did not
 * construct, using the FlowUseCase helper.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills only the inherited ElvarixHandleException field of an existing ChatGetUploadUrlUseCase. Its
 * DoctorRepository is left untouched.
 */
public final class ChatGetUploadUrlUseCase_MembersInjector implements MembersInjector<ChatGetUploadUrlUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatGetUploadUrlUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ChatGetUploadUrlUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatGetUploadUrlUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ChatGetUploadUrlUseCase instance) {
    // Asks the provider again on every call, so each injection receives the provider's current
    // value.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
