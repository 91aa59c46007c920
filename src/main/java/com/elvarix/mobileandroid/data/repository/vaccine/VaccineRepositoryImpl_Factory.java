/*
 * Supplies VaccineRepositoryImpl objects to Dagger. Each time get runs, it resolves the single
 * VaccineService they depend on through a Provider and passes it to newInstance.
 */
package com.elvarix.mobileandroid.data.repository.vaccine;

import com.elvarix.mobileandroid.data.repository.vaccine.service.VaccineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineRepositoryImpl_Factory implements Factory<VaccineRepositoryImpl> {
  private final Provider<VaccineService> vaccineServiceProvider;

  public VaccineRepositoryImpl_Factory(Provider<VaccineService> vaccineServiceProvider) {
    this.vaccineServiceProvider = vaccineServiceProvider;
  }

  @Override
  public VaccineRepositoryImpl get() {
    // A new repository is built on every call; whether the service instance is shared depends only
    // on what the provider returns.
    return newInstance(vaccineServiceProvider.get());
  }

  public static VaccineRepositoryImpl_Factory create(
      Provider<VaccineService> vaccineServiceProvider) {
    return new VaccineRepositoryImpl_Factory(vaccineServiceProvider);
  }

  public static VaccineRepositoryImpl newInstance(VaccineService vaccineService) {
    return new VaccineRepositoryImpl(vaccineService);
  }
}
