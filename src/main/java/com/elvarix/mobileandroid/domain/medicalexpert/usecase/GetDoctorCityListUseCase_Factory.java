/*
 * Builds GetDoctorCityListUseCase objects for Dagger. get() takes a MedicalExpertRepository from
 * its provider and passes it to the constructor through newInstance. It then sets the
 * ElvarixHandleException member through FlowUseCase_MembersInjector. The two providers are fixed
 * at construction and read again on every get() call, so each call yields a new use case wired
 * with whatever the providers return at that moment.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.medicalexpert.MedicalExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDoctorCityListUseCase_Factory implements Factory<GetDoctorCityListUseCase> {
  private final Provider<MedicalExpertRepository> medicalExpertRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorCityListUseCase_Factory(
      Provider<MedicalExpertRepository> medicalExpertRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.medicalExpertRepositoryProvider = medicalExpertRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetDoctorCityListUseCase get() {
    // The constructor must run first, since the handler can only be set on an object that already
    // exists.
    GetDoctorCityListUseCase instance = newInstance(medicalExpertRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetDoctorCityListUseCase_Factory create(
      Provider<MedicalExpertRepository> medicalExpertRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorCityListUseCase_Factory(medicalExpertRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only the constructor runs here, so an object built this way has no handler until something
   * injects one.
   */
  public static GetDoctorCityListUseCase newInstance(
      MedicalExpertRepository medicalExpertRepository) {
    return new GetDoctorCityListUseCase(medicalExpertRepository);
  }
}
