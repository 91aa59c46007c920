/*
 * Sets the exception handler on a ChatCheckFileDataUseCase built elsewhere, through the same
 * CoroutineUseCase helper that its factory uses.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field, which ChatCheckFileDataUseCase gets through the
 * CoroutineUseCase injector. The DoctorRepository comes via the constructor.
 */
public final class ChatCheckFileDataUseCase_MembersInjector implements MembersInjector<ChatCheckFileDataUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatCheckFileDataUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ChatCheckFileDataUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatCheckFileDataUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ChatCheckFileDataUseCase instance) {
    // A new value is pulled from the provider for each instance passed in.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
