/*
 * Applies member injection to a LoginAfterRegisterUseCase that already exists. injectMembers takes
 * one ElvarixHandleException from the stored provider and hands it, together with the instance, to
 * CoroutineUseCase_MembersInjector, the same helper the factory calls after construction.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills only the ElvarixHandleException member of a LoginAfterRegisterUseCase that already exists,
 * for instances not built by its factory.
 */
public final class LoginAfterRegisterUseCase_MembersInjector implements MembersInjector<LoginAfterRegisterUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public LoginAfterRegisterUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<LoginAfterRegisterUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LoginAfterRegisterUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(LoginAfterRegisterUseCase instance) {
    // The provider is queried on every call. Injecting the same instance twice therefore replaces
    // the member with whatever the provider returns the second time.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
