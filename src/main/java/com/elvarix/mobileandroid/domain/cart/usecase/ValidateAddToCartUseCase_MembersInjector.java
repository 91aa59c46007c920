/*
 * Injects the ElvarixHandleException member into a ValidateAddToCartUseCase constructed elsewhere.
 * Only the handler is set here; the three repositories arrive through the constructor in
 * ValidateAddToCartUseCase_Factory. injectMembers fetches the handler from the stored provider and
 * delegates the assignment to the FlowUseCase injection helper.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateAddToCartUseCase_MembersInjector implements MembersInjector<ValidateAddToCartUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ValidateAddToCartUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ValidateAddToCartUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ValidateAddToCartUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ValidateAddToCartUseCase instance) {
    // The provider is queried again on each call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
