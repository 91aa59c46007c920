/*
 * Finishes a GetCartItemCountUseCase that was built without member injection. injectMembers asks
 * its one stored provider for a handler value and gives it, with the instance, to
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects just the ElvarixHandleException into a GetCartItemCountUseCase. Constructor dependencies
 * remain the factory's job.
 */
public final class GetCartItemCountUseCase_MembersInjector implements MembersInjector<GetCartItemCountUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetCartItemCountUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Returns the interface type, so callers can hold the result as a plain MembersInjector.
   */
  public static MembersInjector<GetCartItemCountUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetCartItemCountUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetCartItemCountUseCase instance) {
    // A new provider request happens on every call, so the instance receives whatever the provider
    // returns at that moment.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
