/*
 * Injects the one member-level dependency of an existing LoginUseCase. injectMembers reads the
 * provider and delegates the assignment to CoroutineUseCase_MembersInjector, which the factory
 * also uses.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member on a LoginUseCase built elsewhere and leaves its
 * constructor dependencies untouched.
 */
public final class LoginUseCase_MembersInjector implements MembersInjector<LoginUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public LoginUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<LoginUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LoginUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(LoginUseCase instance) {
    // A fresh provider read happens on each call, so repeated injection overwrites the earlier
    // value.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
