/*
 * Completes an already constructed CheckUserLoggedInUseCase by passing it, with an
 * ElvarixHandleException from the stored provider, to the shared CoroutineUseCase_MembersInjector
 * helper. This is the same step the factory's get() takes after construction. The provider is
 * queried again on every injectMembers call, so injecting the same object twice runs the helper
 * twice.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member on a CheckUserLoggedInUseCase that was built elsewhere.
 * Constructor state is left untouched.
 */
public final class CheckUserLoggedInUseCase_MembersInjector implements MembersInjector<CheckUserLoggedInUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckUserLoggedInUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Works the same as the public constructor: the provider is kept but not queried.
   */
  public static MembersInjector<CheckUserLoggedInUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckUserLoggedInUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CheckUserLoggedInUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
