/*
 * Sets the ElvarixHandleException field on a SendFCMTokenToAgoraServerUseCase that already exists,
 * such as one built without this package's factory. The assignment itself is delegated to
 * CoroutineUseCase_MembersInjector, which the factory also uses.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFCMTokenToAgoraServerUseCase_MembersInjector implements MembersInjector<SendFCMTokenToAgoraServerUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendFCMTokenToAgoraServerUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SendFCMTokenToAgoraServerUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendFCMTokenToAgoraServerUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SendFCMTokenToAgoraServerUseCase instance) {
    // Leaves the repository the object was constructed with untouched and changes only the
    // handler. The handler is fetched from the provider anew on every call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
