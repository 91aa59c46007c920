/*
 * Sets the ElvarixHandleException on an AddDeleteAccountAttemptUseCase that has already been
 * built. It does this through CoroutineUseCase_MembersInjector, the same step the matching
 * factory's get takes after construction. The constructor and create only keep the provider.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeleteAccountAttemptUseCase_MembersInjector implements MembersInjector<AddDeleteAccountAttemptUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddDeleteAccountAttemptUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<AddDeleteAccountAttemptUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new AddDeleteAccountAttemptUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(AddDeleteAccountAttemptUseCase instance) {
    // The provider is called on every injection rather than once in the constructor, so the value
    // follows whatever scoping that provider applies. The constructor arguments are not touched
    // here.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
