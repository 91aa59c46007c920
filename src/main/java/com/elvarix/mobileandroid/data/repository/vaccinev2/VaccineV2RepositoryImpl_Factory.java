/*
 * Supplies VaccineV2RepositoryImpl objects to Dagger; create stores the VaccineV2Service provider,
 * and each get resolves it and passes the service to newInstance, which calls the constructor.
 */
package com.elvarix.mobileandroid.data.repository.vaccinev2;

import com.elvarix.mobileandroid.data.repository.vaccinev2.service.VaccineV2Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineV2RepositoryImpl_Factory implements Factory<VaccineV2RepositoryImpl> {
  private final Provider<VaccineV2Service> serviceProvider;

  public VaccineV2RepositoryImpl_Factory(Provider<VaccineV2Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VaccineV2RepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static VaccineV2RepositoryImpl_Factory create(Provider<VaccineV2Service> serviceProvider) {
    return new VaccineV2RepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Usable directly when a VaccineV2Service is already at hand, bypassing the provider.
   */
  public static VaccineV2RepositoryImpl newInstance(VaccineV2Service service) {
    return new VaccineV2RepositoryImpl(service);
  }
}
