/*
 * Builds VaccinationPromoViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor dependency. On each get() it pulls a value from both providers and passes them to
 * newInstance, which calls the constructor. create wraps a pair of providers in a new factory.
 * newInstance lets a caller that already holds both use cases skip the providers.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo;

import com.elvarix.mobileandroid.domain.promo.usecase.GetVaccinationPromoUseCase;
import com.elvarix.mobileandroid.domain.promo.usecase.UseVaccinationPromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccinationPromoViewModel_Factory implements Factory<VaccinationPromoViewModel> {
  private final Provider<GetVaccinationPromoUseCase> getVaccinationPromoUseCaseProvider;

  private final Provider<UseVaccinationPromoUseCase> useVaccinationPromoUseCaseProvider;

  public VaccinationPromoViewModel_Factory(
      Provider<GetVaccinationPromoUseCase> getVaccinationPromoUseCaseProvider,
      Provider<UseVaccinationPromoUseCase> useVaccinationPromoUseCaseProvider) {
    this.getVaccinationPromoUseCaseProvider = getVaccinationPromoUseCaseProvider;
    this.useVaccinationPromoUseCaseProvider = useVaccinationPromoUseCaseProvider;
  }

  @Override
  public VaccinationPromoViewModel get() {
    // Both providers are asked again on every call, so whether the use cases are shared or fresh
    // depends on how those providers are scoped; the ViewModel returned is always a new object.
    return newInstance(getVaccinationPromoUseCaseProvider.get(), useVaccinationPromoUseCaseProvider.get());
  }

  public static VaccinationPromoViewModel_Factory create(
      Provider<GetVaccinationPromoUseCase> getVaccinationPromoUseCaseProvider,
      Provider<UseVaccinationPromoUseCase> useVaccinationPromoUseCaseProvider) {
    return new VaccinationPromoViewModel_Factory(getVaccinationPromoUseCaseProvider, useVaccinationPromoUseCaseProvider);
  }

  public static VaccinationPromoViewModel newInstance(
      GetVaccinationPromoUseCase getVaccinationPromoUseCase,
      UseVaccinationPromoUseCase useVaccinationPromoUseCase) {
    return new VaccinationPromoViewModel(getVaccinationPromoUseCase, useVaccinationPromoUseCase);
  }
}
