/*
 * Completes an already constructed LogoutUseCase by assigning its ElvarixHandleException member.
 * injectMembers reads the stored provider once per call and delegates the assignment to
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member of an existing LogoutUseCase. None of its ten
 * constructor dependencies are touched.
 */
public final class LogoutUseCase_MembersInjector implements MembersInjector<LogoutUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public LogoutUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<LogoutUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LogoutUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(LogoutUseCase instance) {
    // Each call reads the provider anew. Calling this twice on one instance leaves the second
    // value in place.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
