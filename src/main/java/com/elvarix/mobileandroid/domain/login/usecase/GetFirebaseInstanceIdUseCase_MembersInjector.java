/*
 * Completes a GetFirebaseInstanceIdUseCase built elsewhere by handing it, with an
 * ElvarixHandleException from the stored provider, to the shared CoroutineUseCase_MembersInjector
 * helper. This is the same step GetFirebaseInstanceIdUseCase_Factory.get() takes after
 * construction. The provider is queried on every injectMembers call, so repeated calls run the
 * helper again.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the ElvarixHandleException member into an existing GetFirebaseInstanceIdUseCase.
 * Constructor dependencies are left as they are.
 */
public final class GetFirebaseInstanceIdUseCase_MembersInjector implements MembersInjector<GetFirebaseInstanceIdUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFirebaseInstanceIdUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Stores the provider without querying it, the same as the public constructor.
   */
  public static MembersInjector<GetFirebaseInstanceIdUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFirebaseInstanceIdUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetFirebaseInstanceIdUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
