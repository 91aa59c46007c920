/*
 * Adds the ElvarixHandleException to a GetPaymentOptionsUseCase that is already built, relying on
 * FlowUseCase_MembersInjector for the assignment, the same step the factory's get() performs.
 */
package com.elvarix.mobileandroid.domain.payment.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPaymentOptionsUseCase_MembersInjector implements MembersInjector<GetPaymentOptionsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPaymentOptionsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPaymentOptionsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPaymentOptionsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPaymentOptionsUseCase instance) {
    // Because the provider is called on each injection, injecting one instance repeatedly may give
    // it a different handler each time, depending on the provider's scope.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
