/*
 * Builds GetShippingDeliveryDetailsUseCase objects for Dagger. get() resolves a
 * ShippingDetailRepository, constructs the use case through newInstance, and then sets the
 * ElvarixHandleException member. Unlike the search and lab test factories, the handler here goes
 * through FlowUseCase_MembersInjector rather than CoroutineUseCase_MembersInjector. Both providers
 * are asked for a value on every get() call.
 */
package com.elvarix.mobileandroid.domain.healthshop.shipping.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.shipping.ShippingDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShippingDeliveryDetailsUseCase_Factory implements Factory<GetShippingDeliveryDetailsUseCase> {
  private final Provider<ShippingDetailRepository> shippingDetailRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetShippingDeliveryDetailsUseCase_Factory(
      Provider<ShippingDetailRepository> shippingDetailRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.shippingDetailRepositoryProvider = shippingDetailRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetShippingDeliveryDetailsUseCase get() {
    // Construction comes first so that the member injection below has an instance to work on.
    GetShippingDeliveryDetailsUseCase instance = newInstance(shippingDetailRepositoryProvider.get());
    // Uses the FlowUseCase helper, not the CoroutineUseCase one used by the other use cases shown;
    // switching helpers would need this use case to be accepted by that other setter.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; neither is called until get().
   */
  public static GetShippingDeliveryDetailsUseCase_Factory create(
      Provider<ShippingDetailRepository> shippingDetailRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetShippingDeliveryDetailsUseCase_Factory(shippingDetailRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes just the repository, so the handler is left unset unless the caller injects it
   * afterwards.
   */
  public static GetShippingDeliveryDetailsUseCase newInstance(
      ShippingDetailRepository shippingDetailRepository) {
    return new GetShippingDeliveryDetailsUseCase(shippingDetailRepository);
  }
}
