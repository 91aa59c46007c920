/*
 * Sets the ElvarixHandleException on an existing DeleteAccountTncUseCase through
 * FlowUseCase_MembersInjector. This mirrors the second step of the matching factory's get. The
 * constructor and create only store the provider.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountTncUseCase_MembersInjector implements MembersInjector<DeleteAccountTncUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteAccountTncUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<DeleteAccountTncUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeleteAccountTncUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(DeleteAccountTncUseCase instance) {
    // The provider is resolved on each call, and the repository passed at construction is left
    // alone.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
