/*
 * Produces SetHomeServiceAddressUseCase objects for Dagger. get() constructs one with a
 * CustomerAddressRepository through newInstance. It then gives the object and an
 * ElvarixHandleException to FlowUseCase_MembersInjector before returning it. The factory itself is
 * obtained through create, which only stores the two providers.
 */
package com.elvarix.mobileandroid.domain.customers.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHomeServiceAddressUseCase_Factory implements Factory<SetHomeServiceAddressUseCase> {
  private final Provider<CustomerAddressRepository> customerAddressRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetHomeServiceAddressUseCase_Factory(
      Provider<CustomerAddressRepository> customerAddressRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.customerAddressRepositoryProvider = customerAddressRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * The handler step needs an existing object, so it follows construction. A new instance comes
   * back on every call, with fresh reads from both providers.
   */
  @Override
  public SetHomeServiceAddressUseCase get() {
    SetHomeServiceAddressUseCase instance = newInstance(customerAddressRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetHomeServiceAddressUseCase_Factory create(
      Provider<CustomerAddressRepository> customerAddressRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetHomeServiceAddressUseCase_Factory(customerAddressRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Uses the constructor only. An object from here has no ElvarixHandleException until members
   * injection runs.
   */
  public static SetHomeServiceAddressUseCase newInstance(
      CustomerAddressRepository customerAddressRepository) {
    return new SetHomeServiceAddressUseCase(customerAddressRepository);
  }
}
