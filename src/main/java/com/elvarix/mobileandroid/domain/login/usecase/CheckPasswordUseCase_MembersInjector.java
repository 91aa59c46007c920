/*
 * Injects the ElvarixHandleException handler into an existing CheckPasswordUseCase through the
 * CoroutineUseCase injector. The repositories and dispatcher are constructor arguments, so they
 * are not touched here.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPasswordUseCase_MembersInjector implements MembersInjector<CheckPasswordUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckPasswordUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckPasswordUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckPasswordUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Looks up the handler from the provider on every call and passes it on unchanged with the
   * instance.
   */
  @Override
  public void injectMembers(CheckPasswordUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
