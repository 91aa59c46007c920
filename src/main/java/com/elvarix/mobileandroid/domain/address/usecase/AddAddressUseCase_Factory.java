/*
 * Creates AddAddressUseCase objects for the graph from a CustomerAddressRepository provider and an
 * ElvarixHandleException provider, both resolved anew on each get(). newInstance covers only
 * construction and create only builds the factory, so get() is the one path in this class that
 * returns a use case with both dependencies set.
 */
package com.elvarix.mobileandroid.domain.address.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddAddressUseCase in two steps: the constructor takes the repository, then the
 * ElvarixHandleException field declared on FlowUseCase is injected.
 */
public final class AddAddressUseCase_Factory implements Factory<AddAddressUseCase> {
  private final Provider<CustomerAddressRepository> customerAddressRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddAddressUseCase_Factory(
      Provider<CustomerAddressRepository> customerAddressRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.customerAddressRepositoryProvider = customerAddressRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public AddAddressUseCase get() {
    // The repository is resolved and the object constructed before the handler is fetched, so if
    // the repository provider throws, the handler provider is never called.
    AddAddressUseCase instance = newInstance(customerAddressRepositoryProvider.get());
    // Injection goes through FlowUseCase_MembersInjector because the field sits on FlowUseCase;
    // without this call the returned use case would not receive the handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static AddAddressUseCase_Factory create(
      Provider<CustomerAddressRepository> customerAddressRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new AddAddressUseCase_Factory(customerAddressRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs the constructor only. The caller must still inject ElvarixHandleException, for example
   * through AddAddressUseCase_MembersInjector.
   */
  public static AddAddressUseCase newInstance(
      CustomerAddressRepository customerAddressRepository) {
    return new AddAddressUseCase(customerAddressRepository);
  }
}
