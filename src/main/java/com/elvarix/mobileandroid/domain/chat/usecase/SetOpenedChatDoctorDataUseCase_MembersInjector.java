/*
 * Sets the ElvarixHandleException member on a SetOpenedChatDoctorDataUseCase that already exists,
 * by delegating to CoroutineUseCase_MembersInjector. It neither calls the constructor nor touches
 * the ChatRepository.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetOpenedChatDoctorDataUseCase_MembersInjector implements MembersInjector<SetOpenedChatDoctorDataUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetOpenedChatDoctorDataUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SetOpenedChatDoctorDataUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetOpenedChatDoctorDataUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetOpenedChatDoctorDataUseCase instance) {
    // The provider is asked on every call, so each object injected gets whatever instance the
    // provider returns at that moment, shared or fresh.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
