/*
 * Builds CreateVaccinationOrderUseCase objects for Dagger from two constructor dependencies, a
 * VaccineV2Repository and a ProfileRepository, plus one ElvarixHandleException member. get()
 * resolves both repositories and passes them to newInstance in that order. It then gives the new
 * instance a handler through FlowUseCase_MembersInjector and returns it. The factory holds
 * providers rather than resolved values, so every get() call resolves its dependencies again.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVaccinationOrderUseCase_Factory implements Factory<CreateVaccinationOrderUseCase> {
  private final Provider<VaccineV2Repository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CreateVaccinationOrderUseCase_Factory(Provider<VaccineV2Repository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CreateVaccinationOrderUseCase get() {
    // The argument order follows the CreateVaccinationOrderUseCase constructor: the vaccine
    // repository first, the profile repository second.
    CreateVaccinationOrderUseCase instance = newInstance(repositoryProvider.get(), profileRepositoryProvider.get());
    // The member is set only after construction, because injectElvarixHandleException needs an
    // existing instance to work on.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CreateVaccinationOrderUseCase_Factory create(
      Provider<VaccineV2Repository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CreateVaccinationOrderUseCase_Factory(repositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Public and static, so the use case can be built from two ready repositories without a factory;
   * the ElvarixHandleException member is then left unset, since only get() sets it.
   */
  public static CreateVaccinationOrderUseCase newInstance(VaccineV2Repository repository,
      ProfileRepository profileRepository) {
    return new CreateVaccinationOrderUseCase(repository, profileRepository);
  }
}
