/*
 * Sets the ElvarixHandleException member on a ReceiveAgoraChatMessageUseCase that already exists
 * and leaves its repository alone. injectMembers reads the provider each time and passes the
 * result to CoroutineUseCase_MembersInjector. The factory uses that same helper after
 * construction, so both routes produce the same member state.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on an instance built elsewhere. The constructor
 * arguments are left untouched.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiveAgoraChatMessageUseCase_MembersInjector implements MembersInjector<ReceiveAgoraChatMessageUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ReceiveAgoraChatMessageUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Static counterpart of the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ReceiveAgoraChatMessageUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ReceiveAgoraChatMessageUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ReceiveAgoraChatMessageUseCase instance) {
    // The provider is asked for a value on each call, not once at construction.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
