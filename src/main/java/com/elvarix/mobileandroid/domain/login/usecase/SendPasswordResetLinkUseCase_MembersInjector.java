/*
 * Sets the exception handler on a SendPasswordResetLinkUseCase after construction. Each
 * injectMembers call reads the stored provider once and forwards the value to
 * CoroutineUseCase_MembersInjector, the same helper the matching factory calls in get().
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes only the ElvarixHandleException field on an already built SendPasswordResetLinkUseCase.
 * The repository comes solely from the constructor.
 */
public final class SendPasswordResetLinkUseCase_MembersInjector implements MembersInjector<SendPasswordResetLinkUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendPasswordResetLinkUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Only wraps the constructor and keeps no cache, so two calls give two injectors that share the
   * same provider.
   */
  public static MembersInjector<SendPasswordResetLinkUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendPasswordResetLinkUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SendPasswordResetLinkUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
