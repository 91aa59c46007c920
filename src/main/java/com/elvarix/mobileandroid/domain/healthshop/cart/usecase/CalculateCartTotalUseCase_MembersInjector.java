/*
 * Holds one handler provider. On each injectMembers call it reads a value from that provider and
 * hands the value and the given use case to the shared CoroutineUseCase_MembersInjector helper.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on an existing CalculateCartTotalUseCase. It
 * constructs nothing, so it pairs with newInstance on the factory.
 */
public final class CalculateCartTotalUseCase_MembersInjector implements MembersInjector<CalculateCartTotalUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CalculateCartTotalUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CalculateCartTotalUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CalculateCartTotalUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CalculateCartTotalUseCase instance) {
    // The provider is read on every call rather than once at construction, so injecting two
    // instances makes two separate provider requests.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
