/*
 * Completes a GetFirebaseMessagingTokenUseCase constructed elsewhere by passing it, with an
 * ElvarixHandleException from the stored provider, to the shared CoroutineUseCase_MembersInjector
 * helper. This is the step GetFirebaseMessagingTokenUseCase_Factory.get() runs after construction.
 * The provider is queried on each injectMembers call.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the ElvarixHandleException member of a GetFirebaseMessagingTokenUseCase built elsewhere.
 * The nested use case and the service are not touched.
 */
public final class GetFirebaseMessagingTokenUseCase_MembersInjector implements MembersInjector<GetFirebaseMessagingTokenUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFirebaseMessagingTokenUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Stores the provider, which is not queried until injectMembers runs.
   */
  public static MembersInjector<GetFirebaseMessagingTokenUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFirebaseMessagingTokenUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetFirebaseMessagingTokenUseCase instance) {
    // Repeated calls on one object run the helper again, with whatever the provider returns each
    // time.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
