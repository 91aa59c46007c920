/*
 * Builds a GetVaccineListingUseCase in two steps. The repository from one provider goes into its
 * constructor, then the exception handler from the second provider is set on the new object
 * through the FlowUseCase members injector. Each get() call asks each provider once and returns a
 * fresh use case.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVaccineListingUseCase_Factory implements Factory<GetVaccineListingUseCase> {
  private final Provider<VaccineRepository> vaccineRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineListingUseCase_Factory(Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.vaccineRepositoryProvider = vaccineRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetVaccineListingUseCase get() {
    // Construction must come first, because the handler injection below needs an existing instance
    // to write into.
    GetVaccineListingUseCase instance = newInstance(vaccineRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetVaccineListingUseCase_Factory create(
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineListingUseCase_Factory(vaccineRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only the repository is a constructor argument, so callers that use this method alone get an
   * object without the handler injected by this class.
   */
  public static GetVaccineListingUseCase newInstance(VaccineRepository vaccineRepository) {
    return new GetVaccineListingUseCase(vaccineRepository);
  }
}
