/*
 * Lets Dagger inject ElvarixHandleException into a SendMessageViaSocket created outside its
 * factory. The assignment itself is done by CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only ElvarixHandleException on an existing SendMessageViaSocket. The repository stays as
 * constructed.
 */
public final class SendMessageViaSocket_MembersInjector implements MembersInjector<SendMessageViaSocket> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendMessageViaSocket_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Static factory; the provider is stored but not called until injectMembers.
   */
  public static MembersInjector<SendMessageViaSocket> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendMessageViaSocket_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SendMessageViaSocket instance) {
    // Looks up the provider afresh each time, so a repeated injection overwrites the earlier
    // handler.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
