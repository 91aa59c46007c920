/*
 * Sets the ElvarixHandleException on a GetDeleteAccountAttemptUseCase that has already been
 * constructed, through CoroutineUseCase_MembersInjector. This is the same step the matching
 * factory's get takes after newInstance. The constructor and create only keep the provider.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDeleteAccountAttemptUseCase_MembersInjector implements MembersInjector<GetDeleteAccountAttemptUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDeleteAccountAttemptUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetDeleteAccountAttemptUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDeleteAccountAttemptUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetDeleteAccountAttemptUseCase instance) {
    // The provider is called once per injectMembers call, so any caching depends on that provider.
    // The login repository, profile repository and dispatcher from construction are left
    // untouched.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
