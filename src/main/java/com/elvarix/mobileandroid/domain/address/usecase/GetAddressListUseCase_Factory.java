/*
 * Creates GetAddressListUseCase objects for the graph from a CustomerAddressRepository provider
 * and an ElvarixHandleException provider, both resolved anew on each get(). newInstance covers
 * only construction and create only builds the factory, so get() is the one path in this class
 * that returns a use case with both dependencies set.
 */
package com.elvarix.mobileandroid.domain.address.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetAddressListUseCase in two steps: the constructor takes the repository, then the
 * ElvarixHandleException field declared on FlowUseCase is injected.
 */
public final class GetAddressListUseCase_Factory implements Factory<GetAddressListUseCase> {
  private final Provider<CustomerAddressRepository> customerAddressRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAddressListUseCase_Factory(
      Provider<CustomerAddressRepository> customerAddressRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.customerAddressRepositoryProvider = customerAddressRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetAddressListUseCase get() {
    // The repository is resolved and the object constructed before the handler is fetched, so if
    // the repository provider throws, the handler provider is never called.
    GetAddressListUseCase instance = newInstance(customerAddressRepositoryProvider.get());
    // The handler is set through FlowUseCase_MembersInjector because the field belongs to
    // FlowUseCase; leaving this call out would return a use case without its handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetAddressListUseCase_Factory create(
      Provider<CustomerAddressRepository> customerAddressRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAddressListUseCase_Factory(customerAddressRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs the constructor only. The caller must still inject ElvarixHandleException, for example
   * through GetAddressListUseCase_MembersInjector.
   */
  public static GetAddressListUseCase newInstance(
      CustomerAddressRepository customerAddressRepository) {
    return new GetAddressListUseCase(customerAddressRepository);
  }
}
