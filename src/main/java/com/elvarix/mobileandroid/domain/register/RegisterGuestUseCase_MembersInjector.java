/*
 * Performs the handler step for a RegisterGuestUseCase built outside RegisterGuestUseCase_Factory.
 * It passes the instance and a handler from its provider to CoroutineUseCase_MembersInjector, the
 * same call the factory makes after construction.
 */
package com.elvarix.mobileandroid.domain.register;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field. The repository and dispatcher are constructor
 * arguments and are not touched here.
 */
public final class RegisterGuestUseCase_MembersInjector implements MembersInjector<RegisterGuestUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RegisterGuestUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RegisterGuestUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RegisterGuestUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RegisterGuestUseCase instance) {
    // One provider read per call; calling injectMembers twice on one object hands the helper a
    // handler twice.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
