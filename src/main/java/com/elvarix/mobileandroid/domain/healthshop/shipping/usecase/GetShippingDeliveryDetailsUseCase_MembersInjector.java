/*
 * Sets the ElvarixHandleException member on an existing GetShippingDeliveryDetailsUseCase.
 * injectMembers takes a new value from the provider each time and passes it to
 * FlowUseCase_MembersInjector, the same helper the shipping factory's get() uses, so both ways of
 * building the object set the handler identically.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShippingDeliveryDetailsUseCase_MembersInjector implements MembersInjector<GetShippingDeliveryDetailsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetShippingDeliveryDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetShippingDeliveryDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetShippingDeliveryDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetShippingDeliveryDetailsUseCase instance) {
    // The helper is FlowUseCase_MembersInjector here, matching the factory for this use case.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
