/*
 * Builds GetVaccinationCatalogueUseCase objects for Dagger. get() resolves a VaccineV2Repository
 * and constructs the use case with it through newInstance. It then sets the ElvarixHandleException
 * member through FlowUseCase_MembersInjector and returns the instance. The member is set after
 * construction, because it needs the object that newInstance returns.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVaccinationCatalogueUseCase_Factory implements Factory<GetVaccinationCatalogueUseCase> {
  private final Provider<VaccineV2Repository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccinationCatalogueUseCase_Factory(Provider<VaccineV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetVaccinationCatalogueUseCase get() {
    // Each call to get() constructs a new use case; whether the repository inside it is shared
    // depends on what the provider returns.
    GetVaccinationCatalogueUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetVaccinationCatalogueUseCase_Factory create(
      Provider<VaccineV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccinationCatalogueUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Public and static, so the use case can be built from a ready repository without a factory; the
   * ElvarixHandleException member is then left unset, since only get() sets it.
   */
  public static GetVaccinationCatalogueUseCase newInstance(VaccineV2Repository repository) {
    return new GetVaccinationCatalogueUseCase(repository);
  }
}
