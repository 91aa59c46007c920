/*
 * Supplies the exception handler to a SaveNotificationTokenUseCase that is already built, for
 * objects that did not come from the factory's get(). The provider is stored once and asked for a
 * value on every injectMembers call, which forwards that value to the shared
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveNotificationTokenUseCase_MembersInjector implements MembersInjector<SaveNotificationTokenUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SaveNotificationTokenUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Equivalent to calling the constructor, and each call yields a separate injector.
   */
  public static MembersInjector<SaveNotificationTokenUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SaveNotificationTokenUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SaveNotificationTokenUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
