/*
 * Wraps a single provider. Each injectMembers call draws an ElvarixHandleException from it and
 * delegates the assignment to the shared CoroutineUseCase_MembersInjector helper. Creating the
 * injector through its constructor or create only records the provider and fetches nothing.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ElvarixHandleException into a GetProfileDataLocalUseCase that is already constructed. It
 * mirrors the factory's second step.
 */
public final class GetProfileDataLocalUseCase_MembersInjector implements MembersInjector<GetProfileDataLocalUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProfileDataLocalUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<GetProfileDataLocalUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProfileDataLocalUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetProfileDataLocalUseCase instance) {
    // Asks the provider anew on each call, so two injections mean two get() calls.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
