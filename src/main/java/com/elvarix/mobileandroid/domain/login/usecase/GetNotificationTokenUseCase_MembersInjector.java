/*
 * Completes a GetNotificationTokenUseCase built elsewhere by passing it, with an
 * ElvarixHandleException from the stored provider, to the shared CoroutineUseCase_MembersInjector
 * helper. This is the same step GetNotificationTokenUseCase_Factory.get() performs after
 * construction. The provider is queried anew on every injectMembers call.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on an existing GetNotificationTokenUseCase. It never
 * constructs one.
 */
public final class GetNotificationTokenUseCase_MembersInjector implements MembersInjector<GetNotificationTokenUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNotificationTokenUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetNotificationTokenUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNotificationTokenUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetNotificationTokenUseCase instance) {
    // Calling this twice on one object runs the helper twice, with whatever the provider returns
    // each time.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
