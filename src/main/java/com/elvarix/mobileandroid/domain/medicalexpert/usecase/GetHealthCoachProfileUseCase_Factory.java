/*
 * Creates GetHealthCoachProfileUseCase objects for Dagger. get() obtains a
 * MedicalExpertRepository, builds the use case through newInstance, and then sets its
 * ElvarixHandleException member via FlowUseCase_MembersInjector. Both dependencies come from
 * providers given at construction and are fetched anew on every get() call, so no use case is
 * cached here.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.medicalexpert.MedicalExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthCoachProfileUseCase_Factory implements Factory<GetHealthCoachProfileUseCase> {
  private final Provider<MedicalExpertRepository> medicalExpertRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthCoachProfileUseCase_Factory(
      Provider<MedicalExpertRepository> medicalExpertRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.medicalExpertRepositoryProvider = medicalExpertRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthCoachProfileUseCase get() {
    // The repository is a constructor argument, so it is supplied now; the handler is a member and
    // can only be set after this line.
    GetHealthCoachProfileUseCase instance = newInstance(medicalExpertRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthCoachProfileUseCase_Factory create(
      Provider<MedicalExpertRepository> medicalExpertRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthCoachProfileUseCase_Factory(medicalExpertRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Calls only the constructor, leaving the handler member unset; get() is the path that also
   * performs that injection.
   */
  public static GetHealthCoachProfileUseCase newInstance(
      MedicalExpertRepository medicalExpertRepository) {
    return new GetHealthCoachProfileUseCase(medicalExpertRepository);
  }
}
