/*
 * Sets the ElvarixHandleException on a CheckoutPaymentUseCase whose constructor has already run,
 * handing the work to FlowUseCase_MembersInjector just as the factory's get() does.
 */
package com.elvarix.mobileandroid.domain.payment.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutPaymentUseCase_MembersInjector implements MembersInjector<CheckoutPaymentUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckoutPaymentUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckoutPaymentUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckoutPaymentUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentUseCase instance) {
    // A handler is fetched from the provider each time, so repeated injection into one instance
    // may replace it with another object, depending on the provider's scope.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
