/*
 * Sets the ElvarixHandleException on a DeleteAccountReasonsUseCase that has already been
 * constructed, through FlowUseCase_MembersInjector. This is the same step the matching factory's
 * get runs after newInstance. The stored provider is resolved once per injectMembers call.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountReasonsUseCase_MembersInjector implements MembersInjector<DeleteAccountReasonsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteAccountReasonsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<DeleteAccountReasonsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeleteAccountReasonsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(DeleteAccountReasonsUseCase instance) {
    // Only the handler is written here, and the repository given at construction stays as it was.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
