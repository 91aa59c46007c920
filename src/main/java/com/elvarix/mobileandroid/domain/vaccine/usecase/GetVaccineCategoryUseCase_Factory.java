/*
 * Builds a GetVaccineCategoryUseCase in two steps. get() takes a VaccineRepository from the first
 * provider and passes it to the constructor, then takes an ElvarixHandleException from the second
 * provider and hands it to the shared FlowUseCase_MembersInjector helper. The factory keeps no
 * built object, so every get() call constructs a new use case and queries both providers again.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetVaccineCategoryUseCase. The repository goes in through the constructor;
 * ElvarixHandleException is set afterwards by member injection.
 */
public final class GetVaccineCategoryUseCase_Factory implements Factory<GetVaccineCategoryUseCase> {
  /**
   * Queried in get() before the handler provider, because the constructor needs the repository
   * first.
   */
  private final Provider<VaccineRepository> vaccineRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineCategoryUseCase_Factory(
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.vaccineRepositoryProvider = vaccineRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetVaccineCategoryUseCase get() {
    GetVaccineCategoryUseCase instance = newInstance(vaccineRepositoryProvider.get());
    // Must run after construction because it writes into the finished object; a caller that stops
    // at newInstance gets a use case with no handler injected.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so nothing is fetched until get() runs.
   */
  public static GetVaccineCategoryUseCase_Factory create(
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineCategoryUseCase_Factory(vaccineRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor only, with no member injection. Callers that use this directly must inject
   * ElvarixHandleException themselves.
   */
  public static GetVaccineCategoryUseCase newInstance(VaccineRepository vaccineRepository) {
    return new GetVaccineCategoryUseCase(vaccineRepository);
  }
}
